package unnamed;

/** Another name for the UI toolkit's state, read only (see androidx.compose.runtime.MutableState). */
public interface ReadableState<T> {
  T getValue();
}
