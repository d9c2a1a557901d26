package unnamed;

/** Stand-in for the mobile ads SDK's time source provider. */
public interface TimeSourceProvider extends DependencyProvider {
  TimeSource provide();
}
