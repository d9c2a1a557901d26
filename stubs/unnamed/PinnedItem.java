package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in for the UI toolkit's pinnable lazy-layout item: how often it is pinned, and its parent's pin while it is. */
public final class PinnedItem {
  public int index;
  public final MutableSlot parentState = new MutableState<>(null);
  public int pinCount;
  public PinnedItem pinnedHandle;

  public PinnedItem(Object key, ItemStore store) {
  }

  public void pin() {
    pinCount++;
  }

  public void release() {
    // Goes below zero here; the toolkit throws.
    pinCount--;
  }
}
