package unnamed;

import android.os.RemoteException;

/** Stand-in for the mobile ads SDK's RTB adapter binder interface. */
public interface RtbAdapter {
  void updateAdapterData(Object adapterData) throws RemoteException;

  void loadAppOpenAd(String bidResponse, String serverParameters, Object requestData, ContextHandle context, AppOpenLoadCallback callback, AdapterCallbackListener listener) throws RemoteException;

  void loadInterstitialAd(String bidResponse, String serverParameters, Object requestData, ContextHandle context, InterstitialLoadCallback callback, AdapterCallbackListener listener) throws RemoteException;

  void loadRewardedAd(String bidResponse, String serverParameters, Object requestData, ContextHandle context, RewardedLoadCallback callback, AdapterCallbackListener listener) throws RemoteException;

  void loadRewardedInterstitialAd(String bidResponse, String serverParameters, Object requestData, ContextHandle context, RewardedLoadCallback callback, AdapterCallbackListener listener) throws RemoteException;
}
