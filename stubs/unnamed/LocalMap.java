package unnamed;

import java.util.HashMap;

/** Stand-in for the UI toolkit's map of the composition locals that are provided at a point. */
public final class LocalMap implements LocalsMap, LocalValues, Scope {
  private final HashMap<ProvidableLocal, Object> values;

  public LocalMap() {
    this(new HashMap<>());
  }

  private LocalMap(HashMap<ProvidableLocal, Object> values) {
    this.values = values;
  }

  public LocalMap plus(ProvidableLocal local, Object value) {
    HashMap<ProvidableLocal, Object> copy = new HashMap<>(values);
    copy.put(local, value);
    return new LocalMap(copy);
  }

  public Object get(ProvidableLocal local) {
    if (values.containsKey(local)) {
      return values.get(local);
    }
    if (!local.hasDefault) {
      throw new IllegalStateException("CompositionLocal " + local + " not present");
    }
    return local.defaultValue;
  }
}
