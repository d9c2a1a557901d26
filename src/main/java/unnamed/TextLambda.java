/*
 * Compose content that draws the one text it was built with, padded with paddingXY 8 and 2, into
 * the composer it is invoked with; each invocation emits the same text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The room bar's token chip: the token (kind 6). */
public final class TextLambda implements Function2<Composer, Integer, Unit> {
    private final String text;

    public TextLambda(String text, int kind) {
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        TextComposables.text(text, Modifiers.paddingXY(ModifierCompanion.INSTANCE, 8.0f, 2.0f), ColorOps.UNSPECIFIED, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
