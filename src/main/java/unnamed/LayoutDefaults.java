package unnamed;

import com.welrobex.app.snaproom.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** RoomStatusContent's layout values and the content of its back button. */
public final class LayoutDefaults {
    public static final Arrangement outerColumnArrangement = Arrangements.TOP;
    public static final Arrangement innerColumnArrangement = Arrangements.TOP;
    public static final Arrangement rowArrangement = Arrangements.START;
    /** The back arrow. */
    public static final ComposableLambda iconButtonContent = new ComposableLambda(-1438504081,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                ComposeLabels.drawStyledText(Icons.BACK, Resources.string(R.string.cd_back, composer), null, 0L, composer, 0, 12);
                return Unit.INSTANCE;
            }, false);

    private LayoutDefaults() {
    }
}
