package unnamed;

/** Stand-in for the mobile ads SDK's listener actions. */
public final class ListenerActions {
  public static Object INITIAL;
}
