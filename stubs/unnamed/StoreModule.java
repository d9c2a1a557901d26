package unnamed;

/** Stand-in for the mobile ads SDK's request store module. */
public final class StoreModule {
  public StoreModule(RequestStore store) {
  }
}
