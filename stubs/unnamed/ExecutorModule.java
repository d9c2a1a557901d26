package unnamed;

/** Stand-in for the mobile ads SDK's executor module. */
public final class ExecutorModule {
  public ExecutorModule(int kind) {
  }
}
