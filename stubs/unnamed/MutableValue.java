package unnamed;

/** Another name for the UI toolkit's mutable state (see androidx.compose.runtime.MutableState). */
public interface MutableValue<T> {
  T getValue();

  void setValue(T value);
}
