package unnamed;

/** Another name for the UI toolkit's mutable state with its change policy (see androidx.compose.runtime.MutableState). */
public interface MutableStateHolder<T> {
  Object policy();
  T getValue();
}
