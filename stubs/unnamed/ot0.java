package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart block of ComposeLabels.drawPainterLabel (obfuscated name): the same call again. */
public final class ot0 implements Function2<Composer, Integer, Unit> {
  private final wm1 painter;
  private final String text;
  private final nc1 style;
  private final long color;
  private final int changed;

  public ot0(wm1 painter, String text, nc1 style, long color, int changed) {
    this.painter = painter;
    this.text = text;
    this.style = style;
    this.color = color;
    this.changed = changed;
  }

  @Override
  public Unit invoke(Composer composer, Integer force) {
    ComposeLabels.drawPainterLabel(painter, text, style, color, composer, changed | 1);
    return Unit.INSTANCE;
  }
}
