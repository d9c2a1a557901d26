package unnamed;

/** Another name for the UI toolkit's int state (see androidx.compose.runtime.MutableIntState). */
public interface IntHolder {
  void set(int value);
}
