package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes uh4. */
public class AdVideoEmitter extends uh4 {
}
