package unnamed

import kotlin.coroutines.CoroutineContext

/** Stand-in for the UI toolkit's motion duration scale: a coroutine context element with the factor that scales animations. */
interface MotionScale : CoroutineContext.Element {
  fun factor(): Float
}

/** Stand-in for the key of the UI toolkit's motion duration scale. */
object MotionKeys {
  val DURATION_SCALE = object : CoroutineContext.Key<MotionScale> {}
}
