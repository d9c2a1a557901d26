package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.CoroutineContext

/** Stand-in for the UI toolkit's frame clock: nothing is drawn, so no frame comes, and a wait for one lasts until it is cancelled. */
object FrameClocks {
  fun of(context: CoroutineContext): FrameClocks = this

  /**
   * The callback is never called, where a real clock calls it once a frame comes.
   */
  suspend fun awaitFrame(onFrame: (Long) -> Unit): Unit = awaitCancellation()
}
