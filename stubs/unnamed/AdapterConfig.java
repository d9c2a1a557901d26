package unnamed;

/** Stand-in for the mobile ads SDK's adapter config. */
public final class AdapterConfig {
  public String name;
}
