package unnamed;

/** Stand-in for the mobile ads SDK's session provider. */
public interface SessionProvider {
  Session provide();
}
