package unnamed;

/** Stand-in for the dependency injector's lazy value. */
public interface LazyValue {
  Object get();
}
