package unnamed;

/** Stand-in for the UI toolkit's owner view: its layout scheduler and focus owner. */
public final class OwnerView {
  public final Scheduler layoutScheduler = new Scheduler();

  public void scheduleLayout(Object node) {
  }

  public Object getFocusOwner() {
    return null;
  }

  /** The layout scheduler, with the queue of position callbacks. */
  public static final class Scheduler {
    public final PositionDispatcher positionDispatcher = new PositionDispatcher();
  }
}
