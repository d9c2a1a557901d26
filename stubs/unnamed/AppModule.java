package unnamed;

/** Stand-in for the mobile ads SDK's component graph under its other name. */
public final class AppModule {
  public AppModule root;
}
