package unnamed;

/** Stand-in for the generated builder of ConfigV3. */
public final class ConfigV3Builder extends MessageBuilder {
  public ConfigV3Builder(ConfigV3 defaultInstance) {
    super(defaultInstance);
  }
}
