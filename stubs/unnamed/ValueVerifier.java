package unnamed;

/** Stand-in for the protobuf-lite runtime's enum verifier. */
public final class ValueVerifier {
  public static final ValueVerifier INSTANCE = new ValueVerifier();
}
