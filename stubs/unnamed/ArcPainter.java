package unnamed;

/** Stand-in for the UI toolkit's arc drawing; nothing is drawn. */
public final class ArcPainter {
  private ArcPainter() {
  }

  public static void drawArc(DrawContext scope, float startAngle, float sweepAngle, long color, StrokeStyle style) {
  }
}
