package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Another name for the UI toolkit's composable lambda (see {@link ComposableLambda}). */
public interface ContentLambda extends Function2<Composer, Integer, Unit> {
}
