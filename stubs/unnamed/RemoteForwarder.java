package unnamed;

/** Stand-in for the mobile ads SDK's remote call forwarder (implemented by DispatchAdapter). */
public interface RemoteForwarder {
  void forward(ParcelSource source);
}
