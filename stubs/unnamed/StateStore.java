package unnamed;

/** Another name for the UI toolkit's state list (see androidx.compose.runtime.snapshots.SnapshotStateList). */
public interface StateStore {
}
