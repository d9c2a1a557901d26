package unnamed;

/** Stand-in for a runtime info string. */
public final class RuntimeInfo {
  public static String text;
}
