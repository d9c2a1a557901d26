/*
 * Lite protocol message with a label, a list of ConfigEntry items and a status code. The static
 * block registers one shared default instance. buildMessage answers framework requests by ordinal.
 */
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

    /**
     * Starts with a non-null label and the EMPTY list instead of nulls, so a fresh message can be
     * read without null checks.
     */
    public ConfigV3() {
        this.label = "";
        this.entries = ArrayProtoList.EMPTY;
    }

    @Override
    public final Object buildMessage(int t, final LiteMessage message) {
        // Branches by ordinalOf(t): 2 returns the schema info built from the object array, 3 a new
        // empty message, and 4 a ConfigV3Builder over DEFAULT_INSTANCE. Any other ordinal,
        // including 0 and 1, returns null.
        final int ordinal = CodegenUtils.ordinalOf(t);
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new ConfigV3();
                }
                if (ordinal == 4) {
                    return new ConfigV3Builder(ConfigV3.DEFAULT_INSTANCE);
                }
                return null;
            } else {
                final Object[] array = {"", "", "", ConfigEntry.class, "", FieldVerifiers.STATUS};
                return new MessageSchemaInfo(ConfigV3.DEFAULT_INSTANCE, "", array);
            }
        } else {
            return null;
        }
    }
}
