package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes ze4. */
public interface AdClickEmitter extends ze4 {
}
