package unnamed;

/** Stand-in for the mobile ads SDK's flag definition type of the content fetch flags. */
public final class AdFlag {
  public static AdFlag longFlag(String key, long defaultValue) {
    return new AdFlag();
  }

  public static AdFlag booleanFlag(String key, boolean defaultValue) {
    return new AdFlag();
  }
}
