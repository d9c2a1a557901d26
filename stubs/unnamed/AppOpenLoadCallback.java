package unnamed;

/** Stand-in for the mobile ads SDK's app-open RTB load callback. */
public final class AppOpenLoadCallback {
  public AppOpenLoadCallback(AdapterHolder holder) {
  }
}
