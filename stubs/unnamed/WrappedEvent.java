package unnamed;

/** Stand-in for a UI library's event wrapper. */
public final class WrappedEvent {
  public final ScreenEvent event;

  public WrappedEvent(ScreenEvent event) {
    this.event = event;
  }
}
