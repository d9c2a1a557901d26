package unnamed;

/** Stand-in for the mobile ads SDK's ad error helper. */
public final class gk2 {
  public static tm4 n(int code, tm4 error) {
    return null;
  }
}
