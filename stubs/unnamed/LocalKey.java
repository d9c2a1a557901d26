package unnamed;

/** Another name for the UI toolkit's composition local (see ProvidableLocal). */
public final class LocalKey extends ProvidableLocal {
  public LocalKey(String name, Object defaultValue) {
    super(name, defaultValue);
  }
}
