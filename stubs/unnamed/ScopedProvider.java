package unnamed;

/** Stand-in for the dependency injector's scoped provider (also used by DispatchAdapter). */
public interface ScopedProvider extends DependencyProvider {
}
