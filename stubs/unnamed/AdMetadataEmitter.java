package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes mg4. */
public interface AdMetadataEmitter extends mg4 {
}
