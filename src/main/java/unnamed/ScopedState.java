package unnamed;

/**
 * Passes value reads and writes through to the wrapped state while also serving as a task scope.
 */
public final class ScopedState implements ValueState, TaskScope {
    public final ValueState state;
    public final TaskContext scope;

    public ScopedState(ValueState state, TaskContext scope) {
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final TaskContext getScope() {
        return this.scope;
    }

    @Override
    public final Object getValue() {
        // No copy or caching is done, so every read sees the wrapped state's current value.
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object newValue) {
        this.state.setValue(newValue);
    }
}
