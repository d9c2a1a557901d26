package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes AdPlaybackListener. */
public interface AdRevenueEmitter extends AdPlaybackListener {
}
