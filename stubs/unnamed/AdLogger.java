package unnamed;

/** Stand-in for the mobile ads SDK's client logger under its other name; nothing is logged. */
public final class AdLogger extends AdLog {
  public static void log(String message) {
  }

  public static void error(String message, Throwable error) {
  }
}
