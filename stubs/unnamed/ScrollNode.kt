package unnamed

/** Stand-in for the UI toolkit's nested-scroll node: its parent and the fling velocity it consumes (nothing scrolls here, so none). */
open class ScrollNode {
  open fun findParent(): ScrollNode? = null

  open suspend fun onPreFling(available: Long): FlingVelocity = FlingVelocity(0L)

  open suspend fun onPostFling(consumed: Long, available: Long): FlingVelocity = FlingVelocity(0L)
}
