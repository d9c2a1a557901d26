package unnamed;

/** Stand-in for the UI toolkit's snapshot observer function. */
public interface UnaryFunction {
  Object apply(Object value);
}
