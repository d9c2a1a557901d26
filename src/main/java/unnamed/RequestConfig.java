/*
 * Lite protocol message with a label, a status code and a nested SubConfig. The static block
 * registers one shared default instance. buildMessage answers framework requests by ordinal.
 */
package unnamed;

public final class RequestConfig extends LiteMessage {
    private String label;
    private int statusCode;
    private int bitField;
    private static final RequestConfig DEFAULT_INSTANCE;
    private SubConfig subMessage;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;

    static {
        LiteMessage.registerDefault(RequestConfig.class, DEFAULT_INSTANCE = new RequestConfig());
    }

    /**
     * Starts with a non-null label so a fresh message never reports a null label.
     */
    public RequestConfig() {
        this.label = "";
    }

    @Override
    public final Object buildMessage(int t, final LiteMessage message) {
        // Ordinal 2 gives schema info from the object array, 3 a new RequestConfig and 4 a
        // RequestConfigBuilder over DEFAULT_INSTANCE. Every other ordinal, including 0 and 1,
        // gives null.
        final int a = CodegenUtils.ordinalOf(t);
        if (a != 0 && a != 1) {
            if (a != 2) {
                if (a == 3) {
                    return new RequestConfig();
                }
                if (a == 4) {
                    return new RequestConfigBuilder(RequestConfig.DEFAULT_INSTANCE);
                }
                return null;
            } else {
                final Object[] array = {"", "", "", FieldVerifiers.STATUS, ""};
                return new MessageSchemaInfo(RequestConfig.DEFAULT_INSTANCE, "", array);
            }
        } else {
            final MessageSchemaInfo info = null;
            return info;
        }
    }
}
