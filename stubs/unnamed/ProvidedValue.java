package unnamed;

/** Stand-in for the UI toolkit's provided value: a composition local and the value given to it. */
public final class ProvidedValue {
  public final ProvidableLocal local;
  public final Object value;

  ProvidedValue(ProvidableLocal local, Object value) {
    this.local = local;
    this.value = value;
  }
}
