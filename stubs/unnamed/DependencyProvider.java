package unnamed;

/** Stand-in for the dependency injector's provider. */
public interface DependencyProvider {
  Object get();
}
