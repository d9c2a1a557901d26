package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI toolkit's snapshot observer of an owner: the block runs (there is no snapshot system to record its reads). */
public final class SnapshotObserver {
  public final Reads observer = new Reads();

  /** The state observer. */
  public static final class Reads {
    public void observeReads(ObserverHandle scope, ChangeCallback onChange, Function0 block) {
      block.invoke();
    }
  }
}
