package unnamed;

/** Stand-in for the mobile ads SDK's adapter listener wrapper. */
public interface ListenerWrapper {
  void setEventListener(Object listener);
}
