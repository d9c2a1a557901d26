package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The image viewer's loading chip, shown until the full image has loaded, beside the modifier factories under this name (see Modifiers). */
public final class ComposeExtras extends Modifiers {
    /**
     * Padding matches CaptionText's 10 by 6, so both chips have the same inset.
     */
    public static final ComposableLambda ZOOM_HINT = new ComposableLambda(-1259744516,
            (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
                ProgressIndicators.circular(Modifiers.paddingXY(ModifierCompanion.INSTANCE, 10.0f, 6.0f), composer);
                return Unit.INSTANCE;
            }, false);

    /**
     * Only statics, so it is never instantiated.
     */
    private ComposeExtras() {
    }
}
