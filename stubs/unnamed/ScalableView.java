package unnamed;

/** Stand-in for the mobile ads SDK's scalable video view. */
public final class ScalableView {
  public Renderer renderer;
  public Object transform;

  public void applyTransform(Object transform) {
  }

  /** The view's renderer. */
  public static final class Renderer {
    public ScaleState scaleState;
  }
}
