package unnamed;

import java.util.List;

/** Another name for the UI toolkit's state list (see androidx.compose.runtime.snapshots.SnapshotStateList). */
public interface PrefsStore<T> extends List<T> {
}
