/*
 * Pairs a ValueState with a CoroutineContext. Value reads and writes pass straight through to the
 * wrapped state, and the context serves as this CoroutineScope's context for coroutines launched
 * from it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedState implements ValueState, CoroutineScope {
    public final ValueState state;
    public final CoroutineContext scope;

    public ScopedState(ValueState state, CoroutineContext scope) {
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object newValue) {
        this.state.setValue(newValue);
    }
}
