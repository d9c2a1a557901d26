package unnamed;

/** Stand-in for an owner of a state DispatchAdapter waits on. */
public final class StateOwner {
  public StateHolder state;
}
