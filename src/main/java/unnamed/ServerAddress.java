package unnamed;

/**
 * The sync server's address: the {@code sync.server} setting when it is set (a run or a test points
 * the app at a server on this machine), otherwise the address written in the code.
 */
public final class ServerAddress {
  private ServerAddress() {
  }

  public static String resolve(String literal) {
    // A set sync.server property wins; otherwise the literal is returned.
    return System.getProperty("sync.server", literal);
  }
}
