/*
 * Routes mediation callbacks to three optional collaborators. An AdEventForwarder takes clicks,
 * leave, impressions, refresh and reward events. An OverlayHandler takes dismiss and failure. An
 * AdapterLoader takes init failure and preload. Each callback reads its field once into a local
 * and does nothing while it is null, so events that arrive before wiring are dropped. Every method
 * synchronizes on this listener, so the callbacks and setOverlayHandler never run at the same
 * time.
 */
package unnamed;

public final class MediationAdListener extends MediationListenerBase implements OverlayHandlerHost {
    public OverlayHandler overlayHandler;
    public AdapterLoader adapterLoader;
    public AdEventForwarder forwarder;

    @Override
    public final synchronized void onClick(WrappedObject it) {
        AdEventForwarder forwarder = this.forwarder;
        if (forwarder != null) {
            // Calls the forwarder's own onClick, which sends event 4 to the impression handler.
            // The other forwarder callbacks below call its handler fields directly, with the same
            // effect as the forwarder's methods.
            forwarder.onClick(it);
        }
    }

    @Override
    public final synchronized void onDismiss(WrappedObject it) {
        OverlayHandler overlayHandler = this.overlayHandler;
        if (overlayHandler != null) {
            // Takes the overlay handler's lock nested inside this listener's lock, then delivers
            // null to its delegate. Any new locking should keep the order listener first, then
            // handler.
            synchronized (overlayHandler) {
                ((CallbackTarget) overlayHandler.delegate).deliver(null);
            }
        }
    }

    @Override
    public final synchronized void onLeave(WrappedObject it) {
        AdEventForwarder forwarder = this.forwarder;
        if (forwarder != null) {
            forwarder.refreshHandler.onLeave();
        }
    }

    @Override
    public final synchronized void onFailure(WrappedObject it, int i) {
        OverlayHandler overlayHandler = this.overlayHandler;
        if (overlayHandler != null) {
            overlayHandler.notifyFailure(i);
        }
    }

    @Override
    public final synchronized void onInitFailure() {
        AdapterLoader adapterLoader = this.adapterLoader;
        if (adapterLoader != null) {
            // The name comes from the loader's third slot. A null name is logged as the text
            // "null" through String.valueOf.
            String str = ((AdapterConfig) adapterLoader.third).name;
            int i = AdLogger.logLevel;
            AdLogger.log("Fail to initialize adapter ".concat(String.valueOf(str)));
        }
    }

    @Override
    public final synchronized void onPreload(WrappedObject it) {
        AdapterLoader adapterLoader = this.adapterLoader;
        if (adapterLoader != null) {
            AdapterConfig config = (AdapterConfig) adapterLoader.third;
            AdapterRequest request = (AdapterRequest) adapterLoader.second;
            AdapterTarget target = (AdapterTarget) adapterLoader.first;
            // Repackages the loader's first three slots as an IndexedTask and hands it to the
            // executor from the fourth slot. The task runs whenever that executor schedules it.
            IndexedTask task = new IndexedTask(16, target, request, config);
            ((AdapterExecutors) adapterLoader.fourth).executor.execute(task);
        }
    }

    @Override
    public final synchronized void setOverlayHandler(OverlayHandler overlayHandler) {
        // Synchronized with the callbacks, so each callback sees the handler from any
        // setOverlayHandler call that finished before it.
        this.overlayHandler = overlayHandler;
    }

    @Override
    public final synchronized void onClickEvent(WrappedObject it) {
        AdEventForwarder forwarder = this.forwarder;
        if (forwarder != null) {
            forwarder.clickHandler.handleClick(ClickReasons.DEFAULT);
        }
    }

    @Override
    public final synchronized void onImpression(WrappedObject it) {
        AdEventForwarder forwarder = this.forwarder;
        if (forwarder != null) {
            forwarder.impressionHandler.recordImpression();
        }
    }

    @Override
    public final synchronized void onRefresh() {
        AdEventForwarder forwarder = this.forwarder;
        if (forwarder != null) {
            forwarder.clickHandler.refresh();
        }
    }

    @Override
    public final synchronized void onRewardEnd(WrappedObject it) {
        AdEventForwarder forwarder = this.forwarder;
        if (forwarder != null) {
            forwarder.rewardHandler.onReward(null);
        }
    }

    @Override
    public final synchronized void onRewardMetadata(WrappedObject it, RewardMetadata metadata) {
        AdEventForwarder forwarder = this.forwarder;
        if (forwarder != null) {
            forwarder.rewardHandler.onReward(metadata);
        }
    }

    @Override
    public final synchronized void onVideoEnd(WrappedObject it) {
        AdEventForwarder forwarder = this.forwarder;
        if (forwarder != null) {
            forwarder.rewardHandler.complete();
        }
    }
}
