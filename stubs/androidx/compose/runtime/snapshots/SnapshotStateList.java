package androidx.compose.runtime.snapshots;

import java.util.AbstractList;
import java.util.ArrayList;

import unnamed.Composition;

/**
 * Stand-in for the UI toolkit's state list: a composition that reads it is composed again when it
 * changes. Each change replaces the backing list, so a reader on another thread never sees one half done.
 */
public class SnapshotStateList<T> extends AbstractList<T> implements unnamed.StateStore<T>, unnamed.PrefsStore<T> {
  private volatile ArrayList<T> items = new ArrayList<>();

  private ArrayList<T> read() {
    Composition.read(this);
    return items;
  }

  @Override
  public T get(int index) {
    return read().get(index);
  }

  @Override
  public int size() {
    return read().size();
  }

  @Override
  public synchronized T set(int index, T element) {
    ArrayList<T> copy = new ArrayList<>(items);
    T old = copy.set(index, element);
    commit(copy);
    return old;
  }

  @Override
  public synchronized void add(int index, T element) {
    ArrayList<T> copy = new ArrayList<>(items);
    copy.add(index, element);
    commit(copy);
  }

  @Override
  public synchronized T remove(int index) {
    ArrayList<T> copy = new ArrayList<>(items);
    T old = copy.remove(index);
    commit(copy);
    return old;
  }

  @Override
  public synchronized void clear() {
    if (!items.isEmpty()) {
      commit(new ArrayList<>());
    }
  }

  /**
   * Unlike the toolkit's list, a change is seen at once and is never isolated in a snapshot.
   */
  private void commit(ArrayList<T> copy) {
    items = copy;
    modCount++;
    Composition.written(this);
  }
}
