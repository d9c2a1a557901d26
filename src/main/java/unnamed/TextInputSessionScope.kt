package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/** Scope bound to [view] whose coroutine context is taken from [parentScope]. */
class TextInputSessionScope(
    val view: View, val service: PlatformTextInputService, val parentScope: CoroutineScope
) : CoroutineScope {

    /**
     * Starts as null. startInputMethod hands this same reference to the session block, so both
     * read and swap one shared value.
     */
    val currentSession = AtomicReference<Any?>(null)

    /**
     * Cancelling parentScope also cancels work launched in this scope, since both share one context.
     */
    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext

    /**
     * This scope goes into both the start and the body, so the session's work runs in
     * parentScope's context.
     */
    suspend fun startInputMethod(request: TextInputMethodRequest) {
        // The shared session reference is passed into the session block with this scope.
        runTextInputSession(TextInputSessionBlock(TextInputSessionStart(1, request, this), this.currentSession, TextInputSessionBody(this, null, 3), null, 12))
    }
}
