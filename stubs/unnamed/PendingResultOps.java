package unnamed;

/** Stand-in for play services' pending-result failure call (ResultNotifier's; the app's MiscOps is a layout value). */
public final class PendingResultOps {
  public static void signal() {
  }
}
