package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/** Another name for the UI toolkit's state list, as the main screen makes it. */
public class StateList extends SnapshotStateList {
}
