package unnamed;

/** Another name for the UI toolkit's mutable state (see androidx.compose.runtime.MutableState). */
public interface ValueState<T> extends ReadableState<T> {
  void setValue(T value);
}
