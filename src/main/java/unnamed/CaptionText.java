/*
 * Draws the image viewer's caption chip: the description set at construction, as text padded by 10
 * and 6, in an unspecified color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The image viewer's caption chip: the description (kind 4). */
public final class CaptionText implements Function3<Object, Composer, Integer, Unit> {
    private final String text;

    public CaptionText(String text, int kind) {
        this.text = text;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // Apart from the text, the modifier and the color, every argument is left at its zero or
        // null default.
        TextComposables.text(text, Modifiers.paddingXY(ModifierCompanion.INSTANCE, 10.0f, 6.0f), ColorOps.UNSPECIFIED, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
