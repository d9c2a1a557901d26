package unnamed;

/** Stand-in for the UI toolkit's anchored draggable state: its offset and its settings. */
public final class DragState {
  public final Offset offset = new Offset();
  public ValueHolder<Config> config;

  /** The offset, NaN until it is set. */
  public static final class Offset {
    public float floatValue = Float.NaN;
  }

  /** The settings, with the animation spec. */
  public static final class Config {
    public Object animationSpec;
  }
}
