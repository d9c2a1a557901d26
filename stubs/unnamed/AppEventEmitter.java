package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes og4. */
public interface AppEventEmitter extends og4 {
}
