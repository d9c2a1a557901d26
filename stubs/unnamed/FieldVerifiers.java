package unnamed;

/** Stand-in for the generated enum verifiers. */
public final class FieldVerifiers {
  public static final ValueVerifier DEFAULT = new ValueVerifier();
  public static final ValueVerifier STATUS = new ValueVerifier();
}
