package androidx.compose.runtime.snapshots;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.Composition;

/**
 * Stand-in for the UI toolkit's state map: a composition that reads it is composed again when it
 * changes. Each change replaces the backing map; iterating sees the map as it was.
 */
public class SnapshotStateMap<K, V> extends AbstractMap<K, V> implements unnamed.StringSetMap<K, V> {
  private volatile LinkedHashMap<K, V> entries = new LinkedHashMap<>();

  private LinkedHashMap<K, V> read() {
    Composition.read(this);
    return entries;
  }

  @Override
  public V get(Object key) {
    return read().get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return read().containsKey(key);
  }

  @Override
  public int size() {
    return read().size();
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    // Read-only here; the toolkit's map lets entries be removed through this set.
    return Collections.unmodifiableMap(read()).entrySet();
  }

  @Override
  public synchronized V put(K key, V value) {
    LinkedHashMap<K, V> copy = new LinkedHashMap<>(entries);
    V old = copy.put(key, value);
    commit(copy);
    return old;
  }

  @Override
  public synchronized V remove(Object key) {
    if (!entries.containsKey(key)) {
      return null;
    }
    LinkedHashMap<K, V> copy = new LinkedHashMap<>(entries);
    V old = copy.remove(key);
    commit(copy);
    return old;
  }

  @Override
  public synchronized void clear() {
    if (!entries.isEmpty()) {
      commit(new LinkedHashMap<>());
    }
  }

  private void commit(LinkedHashMap<K, V> copy) {
    entries = copy;
    Composition.written(this);
  }
}
