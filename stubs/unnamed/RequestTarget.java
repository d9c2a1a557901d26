package unnamed;

/** Stand-in for a request target. */
public interface RequestTarget {
  void dispatch(int kind, Object value);
}
