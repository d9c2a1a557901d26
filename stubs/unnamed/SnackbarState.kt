package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Stand-in for material3's SnackbarHostState: show puts a message up, one at a time in the order
 * asked, until it is dismissed (a tap, or after four seconds), and returns then; the host shows the
 * one up. showSnackbar puts one up without waiting. MessageHost and ChatRepository are the other
 * names the files give it.
 */
class SnackbarState : MessageHost, ChatRepository {
    /** A message that is up: dismiss takes it down. */
    class Shown(@JvmField val message: String) {
        internal val dismissed = CompletableDeferred<Unit>()

        fun dismiss() {
            dismissed.complete(Unit)
        }
    }

    private val turn = Mutex()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The message up now, or null. */
    @JvmField
    val current = MutableState<Shown?>(null)

    /** The last message asked to be shown. */
    @Volatile
    @JvmField
    var currentMessage: String? = null

    /**
     * Returns nothing here, where material3's showSnackbar reports whether the message was
     * dismissed or its action taken.
     */
    suspend fun show(message: String) {
        currentMessage = message
        turn.withLock {
            val shown = Shown(message)
            current.value = shown
            try {
                withTimeoutOrNull(4_000) { shown.dismissed.await() }
            } finally {
                current.value = null
            }
        }
    }

    fun showSnackbar(message: String) {
        currentMessage = message
        scope.launch { show(message) }
    }

    override fun postSystemMessage(message: String) = showSnackbar(message)
}
