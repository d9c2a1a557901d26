package unnamed;

/** Stand-in for the mobile ads SDK's event emitter, passed where AdEventListener takes AdRewardListener. */
public interface AdOverlayEmitter extends AdRewardListener {
}
