package unnamed;

/** Stand-in for the mobile ads SDK's event emitter interface that AdEventListener calls. */
public interface gf4 {
  void D(tm4 error);
}
