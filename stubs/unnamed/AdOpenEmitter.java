package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes nf4. */
public interface AdOpenEmitter extends nf4 {
}
