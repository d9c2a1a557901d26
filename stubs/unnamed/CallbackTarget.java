package unnamed;

/** Stand-in for the mobile ads SDK's callback target (also implemented by DispatchAdapter). */
public interface CallbackTarget {
  void deliver(Object value);
}
