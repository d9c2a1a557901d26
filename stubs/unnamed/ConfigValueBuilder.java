package unnamed;

/** Stand-in for the generated builder of ConfigValue. */
public final class ConfigValueBuilder extends MessageBuilder {
  public ConfigValueBuilder(ConfigValue defaultInstance) {
    super(defaultInstance);
  }
}
