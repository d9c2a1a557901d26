package unnamed;

/** Stand-in for a UI library's event wrapper. */
public final class ForwardedEvent {
  public final ScreenEvent event;

  public ForwardedEvent(ScreenEvent event) {
    this.event = event;
  }
}
