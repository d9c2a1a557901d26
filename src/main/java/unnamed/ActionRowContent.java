/*
 * Draws the image viewer's action row of four icon buttons. Copy, size and save each become a
 * click that calls the handler's onAction with its code, the stored context and the image url.
 * Close runs the given click callback directly. The handler, context and url are set once in the
 * constructor and read only when a button is tapped.
 */
package unnamed;

import android.content.Context;

import com.welrobex.app.snaproom.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The image viewer's action row (kind 2): copy, size and save ask the handler for that action on the image; close. */
public final class ActionRowContent implements Function3<Object, Composer, Integer, Unit> {
    private final ActionHandler actions;
    private final ClickHandler close;
    private final Context context;
    private final String imageUrl;

    public ActionRowContent(ActionHandler actions, ClickHandler close, Context context, String imageUrl, int kind) {
        this.actions = actions;
        this.close = close;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // The codes follow ActionHandler's meaning (0 copy, 1 size, 2 save), and the buttons
        // appear in the order of these calls.
        button(Icons.COPY, R.string.cd_copy_image, action(0), composer);
        button(Icons.INFO, R.string.cd_image_size, action(1), composer);
        button(Icons.SAVE, R.string.cd_save_image, action(2), composer);
        button(Icons.CLOSE, R.string.cd_close, close, composer);
        return Unit.INSTANCE;
    }

    /**
     * Makes a new click for each button, so the handler runs only on a tap and never while the row
     * is composed.
     */
    private Function0<Unit> action(int action) {
        return () -> {
            actions.onAction(action, context, imageUrl);
            return Unit.INSTANCE;
        };
    }

    /**
     * Every button is enabled, and its icon's description is resolved from the string resource
     * inside the button's content.
     */
    private static void button(ImageVector icon, int description, Function0<Unit> onClick, Composer composer) {
        Widgets.iconButton(onClick, ModifierCompanion.INSTANCE, true, null, null,
                (Function2<Composer, Integer, Unit>) (content, flags) -> {
                    IconComposables.vectorIcon(icon, Resources.string(description, content), null, 0L, content, 0, 12);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
