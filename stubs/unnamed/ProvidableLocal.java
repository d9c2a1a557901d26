package unnamed;

/** Stand-in for the UI toolkit's composition local: a value that content reads from the providers around it. */
public class ProvidableLocal {
  final String name;
  final Object defaultValue;
  final boolean hasDefault;

  /** A local that must be provided. */
  public ProvidableLocal(String name) {
    this.name = name;
    this.defaultValue = null;
    this.hasDefault = false;
  }

  public ProvidableLocal(String name, Object defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
    this.hasDefault = true;
  }

  public ProvidedValue provides(Object value) {
    return new ProvidedValue(this, value);
  }

  @Override
  public String toString() {
    return name;
  }
}
