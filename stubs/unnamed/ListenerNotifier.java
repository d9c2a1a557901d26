package unnamed;

/** Stand-in for a listener fan-out event (implemented by DispatchAdapter). */
public interface ListenerNotifier {
  void notifyListener(Object listener);
}
