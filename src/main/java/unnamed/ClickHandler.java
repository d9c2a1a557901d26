package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A UI click callback (the image viewer's close button). */
public interface ClickHandler extends Function0<Unit> {
}
