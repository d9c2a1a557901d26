package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes gf4. */
public interface AdCloseEmitter extends gf4 {
}
