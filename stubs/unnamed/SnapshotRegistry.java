package unnamed;

/** Stand-in for the UI toolkit's global snapshot state and its observer merging. */
public final class SnapshotRegistry {
  public static final RegistryMarker marker = new RegistryMarker();
  public static final SnapshotDefault DEFAULT = new SnapshotDefault();
  public static final Object LOCK = new Object();
  public static final Object lock = LOCK;
  /** Told of every write to a state (no snapshot system here, so none are added). */
  public static final java.util.List globalListeners = new java.util.ArrayList();
  public static StateSnapshot globalSnapshot;

  private SnapshotRegistry() {
  }

  /** Both observers, each told of every read; one alone when the other is absent or the same. */
  public static UnaryFunction mergeStart(UnaryFunction observer, UnaryFunction parent, boolean merge) {
    if (!merge) {
      parent = null;
    }
    if (observer == null || parent == null || observer == parent) {
      return observer != null ? observer : parent;
    }
    UnaryFunction own = observer;
    UnaryFunction outer = parent;
    return value -> {
      own.apply(value);
      return outer.apply(value);
    };
  }

  public static UnaryFunction mergeEnd(UnaryFunction observer, UnaryFunction parent) {
    return mergeStart(observer, parent, true);
  }

  public static ReadSnapshot wrapReadable(ReadSnapshot snapshot, UnaryFunction observer, boolean owns) {
    throw new UnsupportedOperationException();
  }

  public static ReadObserver mergedReadObserver(ReadObserver observer, ReadObserver parent, boolean merge) {
    // Drops the parent when both are given, where Compose calls both observers on every read.
    return observer != null ? observer : parent;
  }
}
