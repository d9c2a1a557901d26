package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/** Scope bound to view [i] whose coroutine context is taken from [k]. */
class da(
    val i: View, val j: wn2, val k: CoroutineScope
) : CoroutineScope {

    val l = AtomicReference<Any?>(null)

    /**
     * Cancelling k also cancels work launched in this scope, since both share one context.
     */
    override val coroutineContext: CoroutineContext
        get() = k.coroutineContext

    suspend fun a(l: l51) {
        // The shared reference l is passed into j9 with this scope.
        i(j9(q(1, l, this), this.l, r(this, null, 3), null, 12))
    }
}
