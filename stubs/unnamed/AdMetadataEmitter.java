package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes AdErrorListener. */
public interface AdMetadataEmitter extends AdErrorListener {
}
