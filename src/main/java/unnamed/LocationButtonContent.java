/*
 * Draws one of the room bar's round icon buttons and shows its icon. Kind 0 shows a lock described
 * by the PIN dialog's title, and any other kind shows a delete icon described as clearing the
 * room. Either button runs the stored action when tapped.
 */
package unnamed;

import com.welrobex.app.snaproom.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** One of the room bar's two round buttons: kind 0 the room PIN, kind 1 clearing the room; a tap runs the action. */
public final class LocationButtonContent implements Function2<Composer, Integer, Unit> {
    private final Function0<?> action;
    private final int kind;

    public LocationButtonContent(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The action goes straight in as the click and the button is always enabled, so the kind
        // only picks the icon.
        Widgets.iconButton(action, ModifierCompanion.INSTANCE, true, null, null,
                (Function2<Composer, Integer, Unit>) (content, flags) -> {
                    // Any kind other than 0 gets the delete icon, so kind 1 and an unknown value
                    // look the same.
                    if (kind == 0) {
                        IconComposables.vectorIcon(Icons.LOCK, Resources.string(R.string.room_pin_dialog_title, content), null, 0L, content, 0, 12);
                    } else {
                        IconComposables.vectorIcon(Icons.DELETE, Resources.string(R.string.cd_clear_room, content), null, 0L, content, 0, 12);
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
