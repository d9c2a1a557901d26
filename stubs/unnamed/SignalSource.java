package unnamed;

/** Stand-in for the mobile ads SDK's signal source (also used by DispatchAdapter). */
public interface SignalSource {
  ListenableResult fetch();
}
