package unnamed;

/** Stand-in for the protobuf-lite runtime's generated message base: the hook under its two names, default registration and the builder. */
public abstract class LiteMessage {
  /** The hook's method kind for a new builder (ordinal 4; kinds are ordinals plus one). */
  static final int NEW_BUILDER = 5;

  public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
  }

  /** The same as {@link #registerDefaultInstance}. */
  public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
  }

  /**
   * Gives null here; protobuf-lite parses the bytes.
   */
  public static LiteMessage parseMessage(LiteMessage defaultInstance, ByteBlock bytes, ExtensionLookup registry) {
    return null;
  }

  /** The message hook; a message overrides it or {@link #buildMessage}. */
  public Object dynamicMethod(int kind, LiteMessage argument) {
    return buildMessage(kind, argument);
  }

  public Object buildMessage(int kind, LiteMessage argument) {
    return null;
  }

  protected final Object createBuilder() {
    return dynamicMethod(NEW_BUILDER, null);
  }
}
