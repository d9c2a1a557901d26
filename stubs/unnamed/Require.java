package unnamed;

/** Stand-in for the dependency injector's builder check: the module must be set. */
public final class Require {
  public static void notNull(Object value, Class<?> type) {
    if (value == null) {
      throw new IllegalStateException(type.getName() + " must be set");
    }
  }
}
