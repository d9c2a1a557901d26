package unnamed;

import java.util.HashMap;

/** Stand-in for the UI toolkit's semantics properties of a node, as a semantics block sets them. */
public final class PropertyStore {
  private final HashMap<PropertyKey, Object> values = new HashMap<>();

  public void set(PropertyKey key, Object value) {
    values.put(key, value);
  }

  Object get(PropertyKey key) {
    return values.get(key);
  }
}
