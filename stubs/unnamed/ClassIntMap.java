package unnamed;

import java.util.Arrays;

/** Stand-in for a map from objects to ints, as NodeKinds uses it: put takes the value first. */
public final class ClassIntMap {
  public int[] values = new int[0];
  private Object[] keys = new Object[0];

  public int indexOf(Object key) {
    for (int i = 0; i < keys.length; i++) {
      if (keys[i] == key) {
        return i;
      }
    }
    return -1;
  }

  public void put(int value, Object key) {
    int index = indexOf(key);
    if (index < 0) {
      index = keys.length;
      keys = Arrays.copyOf(keys, index + 1);
      values = Arrays.copyOf(values, index + 1);
      keys[index] = key;
    }
    values[index] = value;
  }
}
