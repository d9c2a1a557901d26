package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes AdStateListener. */
public class AdVideoEmitter extends AdStateListener {
}
