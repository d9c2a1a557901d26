package unnamed;

/** Stand-in for the mobile ads SDK's flag definition type of the content fetch flags. */
public final class tg3 {
  public static tg3 q(String key, long defaultValue) {
    return new tg3();
  }

  public static tg3 m(String key, boolean defaultValue) {
    return new tg3();
  }
}
