package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes pf4. */
public interface AdOverlayEmitter extends pf4 {
}
