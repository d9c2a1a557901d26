/*
 * Pointer-input handler for the image viewer: a tap runs the close callback, and each transform
 * gesture passes its zoom and pan to transform, which updates the scale and offset states that the
 * viewer reads.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * The image viewer's gestures: a tap closes the viewer; a pinch zooms between 1 and 5 times, and a
 * pan moves the image while it is zoomed in (back in the middle at 1).
 */
public final class ZoomGestureHandler implements PointerInputEventHandler {
    private final MutableValueState scale;
    private final MutableValueState offsetX;
    private final MutableValueState offsetY;
    private final Function0<?> close;

    public ZoomGestureHandler(MutableValueState scale, MutableValueState offsetX, MutableValueState offsetY, Function0<?> close) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.close = close;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> completion) {
        scope.detectTapGestures(close);
        scope.detectTransformGestures((zoom, panX, panY) -> {
            transform(zoom, panX, panY);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    void transform(float zoom, float panX, float panY) {
        // The new scale is the old one times the zoom, clamped to 1..5: at 4, a 1.5 pinch gives 6,
        // which is kept at 5; at 1.2, a 0.5 pinch gives 0.6, which is raised to 1.
        float next = Math.max(1.0f, Math.min(5.0f, ((Number) scale.getValue()).floatValue() * zoom));
        scale.setValue(next);
        // At 1 the offsets go back to 0, so a pan at that scale does nothing.
        if (next == 1.0f) {
            offsetX.setValue(0.0f);
            offsetY.setValue(0.0f);
        } else {
            offsetX.setValue(((Number) offsetX.getValue()).floatValue() + panX);
            offsetY.setValue(((Number) offsetY.getValue()).floatValue() + panY);
        }
    }
}
