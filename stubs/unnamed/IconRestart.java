/*
 * Reruns the icon call with the saved arguments, setting bit 1 of the changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart block of IconComposables.vectorIcon: the same call again. */
public final class IconRestart implements Function2<Composer, Integer, Unit> {
  private final ImageVector icon;
  private final String contentDescription;
  private final Modifier modifier;
  private final long color;
  private final int changed;
  private final int defaults;

  public IconRestart(ImageVector icon, String contentDescription, Modifier modifier, long color, int changed, int defaults) {
    this.icon = icon;
    this.contentDescription = contentDescription;
    this.modifier = modifier;
    this.color = color;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public Unit invoke(Composer composer, Integer force) {
    IconComposables.vectorIcon(icon, contentDescription, modifier, color, composer, changed | 1, defaults);
    return Unit.INSTANCE;
  }
}
