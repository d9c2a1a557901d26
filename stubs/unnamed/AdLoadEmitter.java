package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes if4. */
public interface AdLoadEmitter extends if4 {
}
