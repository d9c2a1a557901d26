package unnamed;

/** Stand-in for a UI library's event that carries a payload. */
public final class PayloadEvent {
  public final Payload payload;

  public PayloadEvent(Payload payload) {
    this.payload = payload;
  }
}
