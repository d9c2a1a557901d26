package unnamed;

/** Stand-in for the dependency injector's instance factory. */
public final class InstanceHolder {
  public Object instance;
}
