package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that runs the room bar's action (kind 5 the back button, 6 the member count). */
public final class ActionWrapper implements Function0<Unit> {
    private final Function0<?> action;

    /**
     * kind is not stored. Whatever action returns is dropped, and Unit is returned.
     */
    public ActionWrapper(Function0<?> action, int kind) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
