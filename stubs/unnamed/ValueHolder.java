package unnamed;

/** Another name for the UI toolkit's mutable state (see androidx.compose.runtime.MutableState). */
public interface ValueHolder<T> {
  T getValue();
  void setValue(T value);
}
