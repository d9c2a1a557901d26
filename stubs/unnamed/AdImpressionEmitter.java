package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes nh4. */
public interface AdImpressionEmitter extends nh4 {
}
