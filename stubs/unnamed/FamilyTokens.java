package unnamed;

/** Stand-in for the UI toolkit's typography family token. */
public final class FamilyTokens {
  public static final FamilyToken DEFAULT = new FamilyToken();

  private FamilyTokens() {
  }
}
