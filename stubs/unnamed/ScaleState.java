package unnamed;

/** Stand-in for the mobile ads SDK's scale state of a video view. */
public final class ScaleState {
  public float scale;

  public void update(boolean animate) {
  }
}
