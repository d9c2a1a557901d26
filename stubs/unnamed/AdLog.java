package unnamed;

/** Stand-in for the mobile ads SDK's client logger; nothing is logged. */
public class AdLog {
  public static int logLevel;

  public static void debug(String message) {
  }

  public static void logError(String message, Throwable error) {
  }
}
