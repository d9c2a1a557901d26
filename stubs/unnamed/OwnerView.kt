package unnamed

/** Stand-in for the UI toolkit's owner view: its layout scheduler, focus owner and text input session. */
class OwnerView : Owner {
  @JvmField val layoutScheduler = Scheduler()

  fun scheduleLayout(node: Any?) {
  }

  /**
   * Null here; the toolkit's is never null.
   */
  fun getFocusOwner(): Any? = null

  suspend fun textInputSession(session: suspend (Any?) -> Any?): Any? = session(null)

  /** The layout scheduler, with the queue of position callbacks. */
  class Scheduler {
    @JvmField val positionDispatcher = PositionDispatcher()
  }
}
