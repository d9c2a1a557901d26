package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes AdClickListener. */
public interface AdClickEmitter extends AdClickListener {
}
