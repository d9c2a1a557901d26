package unnamed;

/** Stand-in for a UI library's screen model with a flow of one-off events. */
public final class ScreenModel {
  public Events events;

  /** The events flow, called in its compiled form (value, continuation). */
  public interface Events {
    Object emit(Object value, Object continuation);
  }
}
