package unnamed;

/** Stand-in for a text input session's body (kind 3). */
public final class TextInputSessionBody {
  public TextInputSessionBody(TextInputSessionScope session, Void unused, int kind) {
  }
}
