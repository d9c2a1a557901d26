package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The main screen's snackbar host, and UI toolkit values that share this class with it: the rectangle
 * shape, the anchors of a selection handle (a left handle takes the mirrored one), and the joining of
 * two keys.
 */
public final class LayoutUtils {
    /**
     * These shapes and anchors are single shared instances reused by every caller.
     */
    public static final Shape RECTANGLE = new Shape();
    public static final AnchorPoint DEFAULT_ANCHOR = AnchorPoint.TopLeft;
    public static final AnchorPoint MIRRORED_ANCHOR = AnchorPoint.TopRight;

    private LayoutUtils() {
    }

    /** The key the group already has when it joins the same two keys, else null. */
    public static Object joinKey(Object existing, Object left, Object right) {
        // Gives existing only when it equals a new JoinedKey of left and right; any mismatch,
        // including a null existing, gives null.
        return new JoinedKey(left, right).equals(existing) ? existing : null;
    }

    /**
     * Shows the message that is up in the state, if one is: by default its text, and a tap on it
     * dismisses it; snackbar, when given, shows it instead.
     */
    public static void snackbarHost(SnackbarState state, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        // Nothing is drawn while no message is up.
        SnackbarState.Shown shown = state.current.getValue();
        if (shown == null) {
            return;
        }
        if (snackbar != null) {
            snackbar.invoke(shown, composer, 0);
            return;
        }
        // The tap dismisses the message captured here, even if the state has moved on by then.
        Modifier dismiss = Modifiers.clickable(modifier, true, null, () -> {
            shown.dismiss();
            return Unit.INSTANCE;
        }, 0);
        // The default look is a rounded surface holding the message text.
        SurfaceComposables.surface(dismiss, Shapes.ROUNDED, 0L, 0L, 0f, 0f, null,
                (Function2<Composer, Integer, Unit>) (content, flags) -> {
                    TextComposables.text(shown.message, null, content);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
