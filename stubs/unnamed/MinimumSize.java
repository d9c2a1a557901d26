package unnamed;

/** Stand-in for material3's minimum touch target size modifier element (nothing is laid out). */
public final class MinimumSize extends UiModifier {
  public static final MinimumSize INSTANCE = new MinimumSize();

  private MinimumSize() {
  }
}
