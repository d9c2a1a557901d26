/*
 * Passes fling velocities up a nested scroll chain. preFling asks the parent found through
 * parentNode, and postFling prefers that parent and falls back to fallbackNode. requireScope
 * resolves a coroutine scope through a replaceable provider.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollChain {
  var parentNode: ScrollNode? = null
  var fallbackNode: ScrollNode? = null

  var scopeProvider: () -> CoroutineScope? = { coroutineScope }

  var coroutineScope: CoroutineScope? = null

  /**
   * Throws IllegalStateException whenever the provider returns null, which the default provider
   * does until coroutineScope is set.
   */
  val requireScope: CoroutineScope
    get() {
      return scopeProvider() ?: error(
        "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.",
      )
    }

  /**
   * Returns zero velocity when there is no parent node or no parent is found.
   */
  suspend fun preFling(velocity: Long): FlingVelocity {
    val consumedByParent = parentNode?.findParent()?.onPreFling(velocity)
    return if (consumedByParent != null) {
      FlingVelocity(consumedByParent.packedValue)
    } else {
      FlingVelocity(0L)
    }
  }

  suspend fun postFling(x: Long, y: Long): FlingVelocity {
    val consumedByParent = parentNode?.findParent()
    return if (consumedByParent == null) {
      fallbackNode?.let { FlingVelocity(it.onPostFling(x, y).packedValue) } ?: FlingVelocity(0L)
    } else {
      parentNode?.findParent()?.let { FlingVelocity(it.onPostFling(x, y).packedValue) } ?: FlingVelocity(0L)
    }
  }
}
