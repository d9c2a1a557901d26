/*
 * Lite protobuf message with two string fields that start empty, plus a bit field, flags and a
 * nested payload. dynamicMethod returns the schema, a new message, a builder or the shared default
 * depending on the requested kind, and null otherwise. The static block registers the default
 * instance when the class loads.
 */
package unnamed;

public final class StringPairMessage extends ProtoLiteMessage {
    private static final StringPairMessage DEFAULT_INSTANCE;

    private int bitField;
    private NestedPayload extension;
    /**
     * Public field numbers 5 through 8 identify fields on the wire and must not be renumbered.
     */
    public static final int ACTIVE_FIELD_NUMBER = 5;
    private int flags;
    public static final int TYPE_FIELD_NUMBER = 6;
    public static final int COUNT_FIELD_NUMBER = 7;
    public static final int LIMIT_FIELD_NUMBER = 8;
    private String firstString_ = "";
    private String secondString_ = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoLiteMessage defaultInstance) {
        switch (MethodKinds.ordinalOf(methodToInvoke)) {
            case 2:
                Object[] objects = {"", "", FieldVerifiers.DEFAULT, "", "", ""};
                StringPairMessage instance = DEFAULT_INSTANCE;
                return new MessageSchema(instance, "", objects);
            case 3:
                return new StringPairMessage();
            case 4:
                return new StringPairMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    static {
        StringPairMessage defaultInstance = new StringPairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteMessage.registerDefaultInstance(StringPairMessage.class, defaultInstance);
    }
}
