package unnamed;

import com.welrobex.app.snaproom.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The layout values of the room bar and the file row, the content of the back button and of a file row's retry button. */
public final class LayoutDefaults {
    /**
     * Both columns stack from the top and both rows start at the leading edge.
     */
    public static final Arrangement outerColumnArrangement = Arrangements.TOP;
    public static final Arrangement innerColumnArrangement = Arrangements.TOP;
    public static final Arrangement rowArrangement = Arrangements.START;
    public static final Arrangement rowStart = Arrangements.START;
    public static final Arrangement columnTop = Arrangements.TOP;
    /** The back arrow. */
    public static final ComposableLambda iconButtonContent = new ComposableLambda(-1438504081,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                IconComposables.vectorIcon(Icons.BACK, Resources.string(R.string.cd_back, composer), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            }, false);
    /** A failed upload or download: try again. */
    public static final ComposableLambda completedContent = new ComposableLambda(-1216375401,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // Drawn in the fixed red 0xFFDC2626, where the back arrow passes 0L for its color.
                IconComposables.vectorIcon(Icons.RETRY, Resources.string(R.string.cd_retry, composer), null, Widgets.color(0xFFDC2626L), composer, 0, 4);
                return Unit.INSTANCE;
            }, false);

    /**
     * Holds constants only and is never instantiated.
     */
    private LayoutDefaults() {
    }
}
