package unnamed;

/** Stand-in for the UI toolkit's draw scope operations (nothing is drawn). */
public final class DrawOps {
  private DrawOps() {
  }

  public static void drawRect(DrawScope scope, long color, long size, float alpha, Object style, int defaults) {
  }

  public static void drawCircle(DrawScope scope, long color, float radius, long center, int defaults) {
  }
}
