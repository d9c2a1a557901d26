/*
 * Loads and assembles real-time-bidding ads for one of three formats fixed by type: 0 app open, 1
 * interstitial, anything else rewarded. loadAd first passes the response's adapter data to the RTB
 * adapter in holder, then asks it to load using the bid response, the server parameters as a
 * string, the request data, the wrapped context, a format-specific load callback and the holder's
 * listener. createAd builds a per-ad component from the factory in payload, links its emitters to
 * an adapter wrapper and to the holder's listener, and returns the provided ad. payload's class
 * must match type or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RtbAdLoaderAdapter implements RtbAdLoader {
    /**
     * Chooses the branch in both loadAd and createAd; values other than 0 and 1 fall to the
     * rewarded path.
     */
    public final int type;
    public final Context context;
    /**
     * Must be an AppOpenComponentFactory, InterstitialComponentFactory or RewardedComponentFactory
     * to match type.
     */
    public final Object payload;

    public RtbAdLoaderAdapter(Context context, Object payload, int type) {
        this.type = type;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void loadAd(AdRequestBundle bundle, AdResponseInfo responseInfo, AdapterHolder holder) throws AdLoadException {
        switch (this.type) {
            case 0:
                // Each branch updates adapter data before requesting the load; a RemoteException
                // from either call is logged and rethrown as AdLoadException.
                try {
                    ((RtbAdapter) holder.adapter).updateAdapterData(responseInfo.adapterData);
                    ((RtbAdapter) holder.adapter).loadAppOpenAd(responseInfo.bidResponse, responseInfo.serverParameters.toString(), ((RequestParams) bundle.request.params).requestData, new ContextHandle(this.context), new AppOpenLoadCallback(holder), (AdapterCallbackListener) holder.listener);
                } catch (RemoteException e) {
                    AdLogger.error("Remote exception loading an app open RTB ad", e);
                    throw new AdLoadException(e);
                }
                break;
            case 1:
                try {
                    RtbAdapter rtbAdapter = (RtbAdapter) holder.adapter;
                    rtbAdapter.updateAdapterData(responseInfo.adapterData);
                    // Unlike the app open branch, the interstitial callback also receives this
                    // loader.
                    rtbAdapter.loadInterstitialAd(responseInfo.bidResponse, responseInfo.serverParameters.toString(), ((RequestParams) bundle.request.params).requestData, new ContextHandle(this.context), new InterstitialLoadCallback(this, holder), (AdapterCallbackListener) holder.listener);
                } catch (RemoteException e) {
                    AdLogger.error("Remote exception loading a interstitial RTB ad", e);
                    throw new AdLoadException(e);
                }
                break;
            default:
                // The outer try covers updateAdapterData, and the inner one covers the load call;
                // both log and rethrow in the same way.
                try {
                    Object adapter = holder.adapter;
                    AdapterCallbackListener callbackListener = (AdapterCallbackListener) holder.listener;
                    ((RtbAdapter) adapter).updateAdapterData(responseInfo.adapterData);
                    RequestParams params = (RequestParams) bundle.request.params;
                    // The format code comes from the request parameters, not from type.
                    int formatCode = params.formatInfo.formatCode;
                    String bidResponse = responseInfo.bidResponse;
                    try {
                        // A format code of 3 loads a rewarded interstitial; any other code loads a
                        // plain rewarded ad, and both use a RewardedLoadCallback.
                        if (formatCode == 3) {
                            ((RtbAdapter) adapter).loadRewardedInterstitialAd(bidResponse, responseInfo.serverParameters.toString(), params.requestData, new ContextHandle(this.context), new RewardedLoadCallback(this, holder), callbackListener);
                            return;
                        } else {
                            ((RtbAdapter) adapter).loadRewardedAd(bidResponse, responseInfo.serverParameters.toString(), params.requestData, new ContextHandle(this.context), new RewardedLoadCallback(this, holder), callbackListener);
                            return;
                        }
                    } catch (RemoteException e) {
                        AdLogger.error("Remote exception loading a rewarded RTB ad", e);
                        throw new AdLoadException(e);
                    }
                } catch (RemoteException e) {
                    AdLogger.error("Remote exception loading a rewarded RTB ad", e);
                    throw new AdLoadException(e);
                }
        }
    }

    @Override
    public final Object createAd(AdRequestBundle bundle, AdResponseInfo responseInfo, AdapterHolder holder) {
        switch (this.type) {
            case 0:
                String adapterName = holder.adapterName;
                Object adapter = holder.adapter;
                // The wrapper ties the response and adapter to a format type and reaches the
                // component through the listener module.
                RtbAdapterWrapper wrapper = new RtbAdapterWrapper(responseInfo, (RtbAdapter) adapter, AdFormatType.APP_OPEN_AD);
                AppOpenAdComponent component = new AppOpenAdComponent(((AppOpenComponentFactory) this.payload).parentComponent, ((AppOpenComponentFactory) this.payload).appComponent, new AdRequestModule(bundle, responseInfo, adapterName), new ListenerModule(27, wrapper, null), new ConfigModule(responseInfo.formatSettings, 2));
                // The wrapper's load emitter can only be set once the component that consumes the
                // wrapper exists, so it is assigned afterwards.
                wrapper.loadEmitter = (AdLoadEmitter) component.loadEmitter.get();
                ((ListenerWrapper) holder.listener).setEventListener(new AdEventListener((AdClickEmitter) component.clickEmitter.get(), (AdImpressionEmitter) component.impressionEmitter.get(), (AdLoadEmitter) component.loadEmitter.get(), (AdOpenEmitter) component.openEmitter.get(), (AdOverlayEmitter) component.overlayEmitter.get(), (AppEventEmitter) ((AppOpenComponentFactory) this.payload).appComponent.appEventEmitter.get(), (AdRevenueEmitter) component.revenueEmitter.get(), (AdVideoEmitter) component.videoEmitter.get(), (AdMetadataEmitter) component.metadataEmitter.get(), (AdCloseEmitter) component.closedEmitter.get()));
                // By this point the holder's listener, cast to ListenerWrapper, forwards events to
                // this component's emitters and to the app component's event emitter.
                return component.provideAd();
            case 1:
                RtbAdapterWrapper interstitialWrapper = new RtbAdapterWrapper(responseInfo, (RtbAdapter) holder.adapter, AdFormatType.INTERSTITIAL);
                // The interstitial component takes no config module, unlike the app open one.
                InterstitialAdComponent interstitialComponent = new InterstitialAdComponent(((InterstitialComponentFactory) this.payload).parentComponent, ((InterstitialComponentFactory) this.payload).appComponent, new AdRequestModule(bundle, responseInfo, holder.adapterName), new ListenerModule(27, interstitialWrapper, null));
                interstitialWrapper.loadEmitter = (AdLoadEmitter) interstitialComponent.loadEmitter.get();
                ((ListenerWrapper) holder.listener).setEventListener(new AdEventListener((AdClickEmitter) interstitialComponent.clickEmitter.get(), (AdImpressionEmitter) interstitialComponent.impressionEmitter.get(), (AdLoadEmitter) interstitialComponent.loadEmitter.get(), (AdOpenEmitter) interstitialComponent.openEmitter.get(), (AdOverlayEmitter) interstitialComponent.overlayEmitter.get(), (AppEventEmitter) ((InterstitialComponentFactory) this.payload).appComponent.appEventEmitter.get(), (AdRevenueEmitter) interstitialComponent.revenueEmitter.get(), (AdVideoEmitter) interstitialComponent.videoEmitter.get(), (AdMetadataEmitter) interstitialComponent.metadataEmitter.get(), (AdCloseEmitter) interstitialComponent.closedEmitter.get()));
                return interstitialComponent.provideAd();
            default:
                String rewardedAdapterName = holder.adapterName;
                RtbAdapterWrapper rewardedWrapper = new RtbAdapterWrapper(responseInfo, (RtbAdapter) holder.adapter, AdFormatType.REWARDED);
                // The rewarded component uses its own listener module and, further down, a
                // listener that also carries the reward emitter; its constructor takes the close
                // emitter before the app event emitter, unlike AdEventListener.
                RewardedAdComponent rewardedComponent = new RewardedAdComponent(((RewardedComponentFactory) this.payload).parentComponent, ((RewardedComponentFactory) this.payload).appComponent, new AdRequestModule(bundle, responseInfo, rewardedAdapterName), new RewardedListenerModule(rewardedWrapper, null, 0));
                rewardedWrapper.loadEmitter = (AdLoadEmitter) rewardedComponent.loadEmitter.get();
                ((ListenerWrapper) holder.listener).setEventListener(new RewardedAdEventListener((AdClickEmitter) rewardedComponent.clickEmitter.get(), (AdImpressionEmitter) rewardedComponent.impressionEmitter.get(), (AdLoadEmitter) rewardedComponent.loadEmitter.get(), (AdOpenEmitter) rewardedComponent.openEmitter.get(), (AdOverlayEmitter) rewardedComponent.overlayEmitter.get(), (AdCloseEmitter) rewardedComponent.closedEmitter.get(), (AppEventEmitter) ((RewardedComponentFactory) this.payload).appComponent.appEventEmitter.get(), (AdVideoEmitter) rewardedComponent.videoEmitter.get(), (AdRevenueEmitter) rewardedComponent.revenueEmitter.get(), (RewardEmitter) rewardedComponent.rewardEmitter.get(), (AdMetadataEmitter) rewardedComponent.metadataEmitter.get()));
                return rewardedComponent.provideAd();
        }
    }
}
