package unnamed;

/** Stand-in for a shared default value. */
public final class SharedDefaults {
  public static final Object EMPTY = new Object();
}
