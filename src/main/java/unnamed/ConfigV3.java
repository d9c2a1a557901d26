package unnamed;

public final class ConfigV3 extends LiteMessage {
    private int bitField;
    private String label;
    private ProtoList entries;
    private int statusCode;
    private static final ConfigV3 DEFAULT_INSTANCE;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;

    static {
        LiteMessage.registerDefault(ConfigV3.class, DEFAULT_INSTANCE = new ConfigV3());
    }

    public ConfigV3() {
        this.label = "";
        this.entries = ArrayProtoList.EMPTY;
    }

    @Override
    public final Object buildMessage(int t, final LiteMessage message) {
        final int a2 = CodegenUtils.ordinalOf(t);
        if (a2 != 0 && a2 != 1) {
            if (a2 != 2) {
                if (a2 == 3) {
                    return new ConfigV3();
                }
                if (a2 == 4) {
                    return new ConfigV3Builder(ConfigV3.DEFAULT_INSTANCE);
                }
                return null;
            } else {
                final Object[] array = {"", "", "", ConfigEntry.class, "", FieldVerifiers.STATUS};
                return new MessageSchemaInfo(ConfigV3.DEFAULT_INSTANCE, "", array);
            }
        } else {
            final MessageSchemaInfo info = null;
            return info;
        }
    }
}
