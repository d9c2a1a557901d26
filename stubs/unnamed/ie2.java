package unnamed;

import java.util.Map;

/** Another name for the UI toolkit's state map (see androidx.compose.runtime.snapshots.SnapshotStateMap). */
public interface ie2<K, V> extends Map<K, V> {
}
