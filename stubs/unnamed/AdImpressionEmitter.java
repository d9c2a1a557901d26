package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes AdImpressionListener. */
public interface AdImpressionEmitter extends AdImpressionListener {
}
