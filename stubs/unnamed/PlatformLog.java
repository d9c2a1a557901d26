package unnamed;

/** Stand-in for the platform log calls of OkHttp (log) and the barcode decoder in DispatchAdapter (warn); nothing is logged. */
public final class PlatformLog {
  public static void log(int level, String message, Throwable error) {
  }

  public static void warn(String message) {
  }
}
