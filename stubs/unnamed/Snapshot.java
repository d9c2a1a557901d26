package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's snapshot: its read observer. */
public interface Snapshot {
  Function1 readObserver();
}
