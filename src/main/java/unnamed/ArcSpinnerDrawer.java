/*
 * Draws a circular progress ring: a colored arc starting at 270 degrees that sweeps progress times
 * 360, and a track arc over the rest with a gap at each end. The gap is a length along the
 * circumference of a circle as wide as the drawing area. That length is turned into degrees and
 * capped at the progress angle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArcSpinnerDrawer implements Function1 {
    public final Function0 progress;
    public final int direction;
    public final float startAngle;
    public final float sweepAngle;
    public final long color;
    public final StrokeStyle strokeStyle;
    public final long trackColor;

    public ArcSpinnerDrawer(Function0 progress, int direction, float startAngle, float sweepAngle, long color, StrokeStyle strokeStyle, long trackColor) {
        this.progress = progress;
        this.direction = direction;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.color = color;
        this.strokeStyle = strokeStyle;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object c) {
        DrawContext instance = (DrawContext) c;
        float progressAngle = ((Number) this.progress.invoke()).floatValue() * 360.0f;
        // size packs two floats, the width in the high 32 bits and the height in the low 32 bits.
        // sweepAngle is considered only for a nonzero direction.
        float length = this.startAngle;
        // The sweep is added unless the area is taller than it is wide.
        if (this.direction != 0 && !(Float.intBitsToFloat((int) (instance.size() & 4294967295L)) > Float.intBitsToFloat((int) (instance.size() >> 32)))) {
            length += this.sweepAngle;
        }
        // Converts the length into degrees of the circle spanned by the width.
        float gapAngle = length / (float) (instance.toPixels(Float.intBitsToFloat((int) (instance.size() >> 32))) * 3.141592653589793) * 360.0f;
        float temp = Math.min(progressAngle, gapAngle);
        // Example: progress 0.25 gives 90 degrees. With a 10-degree gap the track starts at 370
        // and spans 250, ending at 260, so 10 degrees remain before the colored arc at 270.
        ArcPainter.drawArc(instance, temp + (270.0f + progressAngle), 360.0f - progressAngle - Math.min(progressAngle, gapAngle) * 2.0f, this.trackColor, this.strokeStyle);
        ArcPainter.drawArc(instance, 270.0f, progressAngle, this.color, this.strokeStyle);
        return Unit.INSTANCE;
    }
}
