package unnamed;

/** Stand-in for the generated sub-message of TextMessage2. */
public final class MessageConfig {
  public static MessageConfig getDefaultInstance() {
    return null;
  }
}
