package unnamed;

/** Stand-in for the UI toolkit's text input method request. */
public interface TextInputMethodRequest {
}
