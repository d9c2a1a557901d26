package unnamed;

import android.content.Context;

/** Stand-in for the mobile ads SDK's shared services; it reports no connection. */
public final class Services {
  public static final Services shared = new Services();
  public final Connectivity connectivity = new Connectivity();

  /** The connection state. */
  public static final class Connectivity {
    public boolean isConnected(Context context) {
      return false;
    }
  }
}
