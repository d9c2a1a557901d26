package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart block of IconComposables.painterIcon: the same call again. */
public final class PainterIconRestart implements Function2<Composer, Integer, Unit> {
  private final VectorPainter painter;
  private final String contentDescription;
  private final Modifier modifier;
  private final long color;
  private final int changed;

  public PainterIconRestart(VectorPainter painter, String contentDescription, Modifier modifier, long color, int changed) {
    this.painter = painter;
    this.contentDescription = contentDescription;
    this.modifier = modifier;
    this.color = color;
    this.changed = changed;
  }

  @Override
  public Unit invoke(Composer composer, Integer force) {
    IconComposables.painterIcon(painter, contentDescription, modifier, color, composer, changed | 1);
    return Unit.INSTANCE;
  }
}
