/*
 * Draws one circular progress indicator, 28 units across, with a track color and a fill color,
 * filled by the given percent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A file row's progress ring: the percent of the upload or download done. */
public final class ProgressContent implements Function2<Composer, Integer, Unit> {
    private final int percent;
    private final long trackColor;
    private final long fillColor;

    public ProgressContent(int percent, long trackColor, long fillColor) {
        this.percent = percent;
        this.trackColor = trackColor;
        this.fillColor = fillColor;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The percent is scaled to a fraction of one, so 45 draws as 0.45 of the ring and 100 as a
        // full ring.
        ProgressIndicators.circular(percent / 100f, Modifiers.size(ModifierCompanion.INSTANCE, 28.0f), trackColor, fillColor, composer);
        return Unit.INSTANCE;
    }
}
