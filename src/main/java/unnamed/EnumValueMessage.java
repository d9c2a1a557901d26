/*
 * Lite protobuf message holding an enum-valued type and an int limit. dynamicMethod answers the
 * runtime by kind ordinal: 2 builds the schema, 3 a new empty message, 4 a builder, 5 the shared
 * default, anything else null. The static block creates and registers the default instance once,
 * before newBuilder or getDefaultInstance can hand it out.
 */
package unnamed;

public final class EnumValueMessage extends ProtoLiteMessage {
    private static final EnumValueMessage DEFAULT_INSTANCE;

    private int type_;
    private int limit_;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoLiteMessage defaultInstance) {
        switch (MethodKinds.ordinalOf(methodToInvoke)) {
            case 2:
                Object[] objects = {"", ""};
                EnumValueMessage instance = DEFAULT_INSTANCE;
                return new MessageSchema(instance, "", objects);
            case 3:
                return new EnumValueMessage();
            case 4:
                return new EnumValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static EnumValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    static {
        EnumValueMessage defaultInstance = new EnumValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteMessage.registerDefaultInstance(EnumValueMessage.class, defaultInstance);
    }

    public static EnumValueMessageBuilder newBuilder() {
        return (EnumValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ValueKind getType() {
        ValueKind result = ValueKind.forNumber(type_);
        // A stored number with no matching ValueKind reads back as UNRECOGNIZED instead of null.
        return result == null ? ValueKind.UNRECOGNIZED : result;
    }

    public final int getLimit() {
        return limit_;
    }

    public final void setType(ValueKind value) {
        // Only the number is kept, so getType recovers the constant through forNumber.
        type_ = value.getNumber();
    }

    public final void setLimit(int value) {
        limit_ = value;
    }
}
