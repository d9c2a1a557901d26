package unnamed;

/** Stand-in for the mobile ads SDK's flag keys read through FlagRegistry. */
public final class Flags {
  public static Object REPORT_PARENT_TIMES;
  public static Object ATTACH_SIGNALS;
}
