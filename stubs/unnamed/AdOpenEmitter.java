package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes AppEventListener. */
public interface AdOpenEmitter extends AppEventListener {
}
