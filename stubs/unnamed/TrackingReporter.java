package unnamed;

import android.content.Context;

import java.util.List;

/** Stand-in for the mobile ads SDK's tracking reporter. */
public final class TrackingReporter {
  public UrlBuilder urlBuilder;
  public ServerResponse response;
  public AdConfig config;
  public Context appContext;
  public Dispatcher dispatcher;

  /** Sends the tracking urls. */
  public interface Dispatcher {
    void dispatch(int mode, List urls);
  }
}
