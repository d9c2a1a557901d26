package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes WebMessageHandler. */
public interface AppEventEmitter extends WebMessageHandler {
}
