package unnamed;

/** Stand-in for the mobile ads SDK's ad error helper. */
public final class AdErrors {
  public static AdErrorParcel n(int code, AdErrorParcel error) {
    return null;
  }
}
