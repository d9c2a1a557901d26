/*
 * A lite protocol-buffer style message holding a text string and an optional config. A shared
 * default instance is registered when the class loads. parseFrom and newBuilder start from that
 * default instance, and dynamicMethod hands out the default instance, fresh instances, builders or
 * the schema.
 */
package unnamed;

import java.util.Objects;

public final class TextMessage2 extends LiteMessage {
    private static final TextMessage2 DEFAULT_INSTANCE;
    /**
     * Bit 1 records that config was set; setText does not touch it.
     */
    private int bitField0;
    private MessageConfig config;
    private String text = "";

    static {
        TextMessage2 instance = new TextMessage2();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(TextMessage2.class, instance);
    }

    public static TextMessage2 parseFrom(ByteInput byteString, ExtensionSet registry) {
        return (TextMessage2) LiteMessage.parseMessage(DEFAULT_INSTANCE, byteString, registry);
    }

    public static TextMessage2Builder newBuilder() {
        return (TextMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TextMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final MessageConfig getConfig() {
        MessageConfig value = this.config;
        // An unset config reads as MessageConfig's default instance rather than null.
        return value == null ? MessageConfig.getDefaultInstance() : value;
    }

    public final void setText(String text) {
        Objects.requireNonNull(text);
        this.text = text;
    }

    public final void setConfig(MessageConfig config) {
        Objects.requireNonNull(config);
        this.config = config;
        this.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage x) {
        // 2: schema info, 3: new instance, 4: new builder
        int ordinal = CommonHelpers.toOrdinal(i);
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    // Ordinal 5 returns the shared default instance; any other unmatched ordinal
                    // returns null.
                    return ordinal == 5 ? DEFAULT_INSTANCE : null;
                }
                return new TextMessage2Builder(DEFAULT_INSTANCE);
            }
            return new TextMessage2();
        }

        Object[] os = {"", "", ""};
        TextMessage2 defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchema(defaultInstance, "", os);

    }

    public final String getText() {
        return this.text;
    }
}
