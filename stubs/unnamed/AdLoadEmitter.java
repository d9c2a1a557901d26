package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes AdVideoListener. */
public interface AdLoadEmitter extends AdVideoListener {
}
