package unnamed;

/** Stand-in for a text input session's start block (kind 1). */
public final class TextInputSessionStart {
  public TextInputSessionStart(int kind, TextInputMethodRequest request, TextInputSessionScope session) {
  }
}
