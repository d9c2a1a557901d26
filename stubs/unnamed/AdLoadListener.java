package unnamed;

/** Stand-in for the mobile ads SDK's event emitter interface that AdEventListener calls. */
public interface AdLoadListener {
  void D(AdErrorParcel error);
}
