package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/** Another name for the UI toolkit's state map, as the main screen makes it. */
public class StateMap extends SnapshotStateMap {
}
