package unnamed;

/** Stand-in for the mobile ads SDK's executor module under its other name. */
public final class IntModule {
  public IntModule(int kind) {
  }
}
