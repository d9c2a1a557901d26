/*
 * Lite protocol message wrapping a single int. A registered default instance seeds builders, and
 * buildMessage returns a fresh message, a builder or schema info depending on the ordinal it gets.
 */
package unnamed;

public final class ConfigValue extends LiteMessage
{
    private static final ConfigValue DEFAULT_INSTANCE;
    private int value;
    
    static {
        LiteMessage.registerDefault(ConfigValue.class, DEFAULT_INSTANCE = new ConfigValue());
    }
    
    /**
     * Casts whatever createBuilder returns for the default instance; a builder of any other type
     * would throw ClassCastException here.
     */
    public static ConfigValueBuilder newBuilder() {
        return (ConfigValueBuilder) ConfigValue.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static ConfigValue getDefaultInstance() {
        return ConfigValue.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object buildMessage(final int t, final LiteMessage message) {
        // Ordinal 2 gives the schema info, 3 a new message and 4 a ConfigValueBuilder over the
        // default; all other ordinals give null.
        switch (CodegenUtils.ordinalOf(t)) {
            case 0:
            case 1: {
                return null;
            }
            case 2: {
                final Object[] b = { "" };
                return new MessageSchemaInfo(ConfigValue.DEFAULT_INSTANCE, "", b);
            }
            case 3: {
                return new ConfigValue();
            }
            case 4: {
                return new ConfigValueBuilder(ConfigValue.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    public final int getValue() {
        return this.value;
    }
    
    /**
     * Mutates this message in place with no validation, so any int, negatives included, is stored.
     */
    public final void setValue(final int value) {
        this.value = value;
    }
}
