package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes AdLoadListener. */
public interface AdCloseEmitter extends AdLoadListener {
}
