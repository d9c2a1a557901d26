/*
 * Forwards mediation callbacks to four handlers given to the constructor, with one handler call
 * per callback and the WrappedObject argument ignored. The failure, init-failure, preload and
 * dismiss callbacks do nothing. MediationAdListener reaches into these public handler fields
 * directly and gets the same effect as these methods.
 */
package unnamed;

public final class AdEventForwarder extends MediationListenerBase {
    public final ImpressionHandler impressionHandler;
    /**
     * Despite its name, this handler only receives onLeave; onRefresh goes to the click handler.
     */
    public final LeaveListener refreshHandler;
    public final RewardHandler rewardHandler;
    public final AdClickHandler clickHandler;

    public AdEventForwarder(AdapterExecutors netAdapter, ImpressionHandler impressionHandler, LeaveListener refreshHandler, AdClickHandler clickHandler, RewardHandler rewardHandler) {
        this.impressionHandler = impressionHandler;
        this.refreshHandler = refreshHandler;
        this.clickHandler = clickHandler;
        this.rewardHandler = rewardHandler;
    }
    @Override
    public final void onFailure(WrappedObject it, int i) {
    }

    @Override
    public final void onRewardMetadata(WrappedObject it, RewardMetadata metadata) {
        rewardHandler.onReward(metadata);
    }

    @Override
    public final void onRewardEnd(WrappedObject it) {
        // The end of a reward reaches the same onReward entry point as metadata, marked by null.
        rewardHandler.onReward(null);
    }

    @Override
    public final void onInitFailure() {
    }

    @Override
    public final void onRefresh() {
        clickHandler.refresh();
    }

    @Override
    public final void onVideoEnd(WrappedObject it) {
        rewardHandler.complete();
    }

    @Override
    public final void onLeave(WrappedObject it) {
        refreshHandler.onLeave();
    }


    @Override
    public final void onImpression(WrappedObject it) {
        impressionHandler.recordImpression();
    }

    @Override
    public final void onPreload(WrappedObject it) {
    }

    @Override
    public final void onClickEvent(WrappedObject it) {
        clickHandler.handleClick(ClickReasons.DEFAULT);
    }


    @Override
    public final void onDismiss(WrappedObject it) {
    }

    @Override
    public final void onClick(WrappedObject it) {
        // A click is reported to the impression handler as event 4, whereas onClickEvent goes to
        // the click handler.
        impressionHandler.handleEvent(4);
    }
}
