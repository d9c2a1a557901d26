package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart block of ComposeLabels.drawStyledText (obfuscated name): the same call again. */
public final class nt0 implements Function2<Composer, Integer, Unit> {
  private final StyleSpec icon;
  private final String text;
  private final nc1 style;
  private final long color;
  private final int changed;
  private final int defaults;

  public nt0(StyleSpec icon, String text, nc1 style, long color, int changed, int defaults) {
    this.icon = icon;
    this.text = text;
    this.style = style;
    this.color = color;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public Unit invoke(Composer composer, Integer force) {
    ComposeLabels.drawStyledText(icon, text, style, color, composer, changed | 1, defaults);
    return Unit.INSTANCE;
  }
}
