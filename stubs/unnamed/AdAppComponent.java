package unnamed;

/** Stand-in for the mobile ads SDK's app-wide component. */
public final class AdAppComponent {
  public DependencyProvider appEventEmitter;
}
