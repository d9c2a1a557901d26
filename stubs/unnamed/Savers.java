package unnamed;

/** Stand-in for the UI toolkit's savers. */
public final class Savers {
  /** Saves a value that a Bundle can hold as it is. */
  public static final Saver AUTO = new Saver() {
    @Override
    public Object save(Object value) {
      return value;
    }

    @Override
    public Object restore(Object saved) {
      return saved;
    }
  };

  private Savers() {
  }
}
