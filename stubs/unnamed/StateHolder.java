package unnamed;

/** Stand-in for a state DispatchAdapter waits on. */
public final class StateHolder {
}
