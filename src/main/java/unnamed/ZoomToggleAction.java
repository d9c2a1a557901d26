package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The image viewer's load callbacks, told whether the image loaded: kind 1, the preview under the
 * full image, sets onZoomIn; kind 2, the full image, sets isZoomed (which hides the preview and the
 * loading chip) and onZoomOut when it failed.
 */
public final class ZoomToggleAction implements Function1<Object, Unit> {
    private final MutableValueState isZoomed;
    private final MutableValueState onZoomIn;
    private final MutableValueState onZoomOut;
    private final int kind;

    public ZoomToggleAction(MutableValueState isZoomed, MutableValueState onZoomIn, MutableValueState onZoomOut, int kind) {
        this.isZoomed = isZoomed;
        this.onZoomIn = onZoomIn;
        this.onZoomOut = onZoomOut;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object loaded) {
        // Any kind other than 1 takes the full image's path.
        if (kind == 1) {
            onZoomIn.setValue(loaded);
        } else {
            // Set before the cast below, so isZoomed already holds the value if the cast throws.
            isZoomed.setValue(loaded);
            // loaded must be a Boolean. Any other type throws ClassCastException, and null throws
            // NullPointerException on unboxing.
            onZoomOut.setValue(!(Boolean) loaded);
        }
        return Unit.INSTANCE;
    }
}
