package unnamed;

/** Stand-in for the dependency injector's factory. */
public interface InstanceFactory extends DependencyProvider {
}
