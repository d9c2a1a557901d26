package unnamed;

/** Stand-in for the UI toolkit's lazy list state (DownloadCoroutine kind 6): both scroll to an item. */
public class LazyListState {
  public int index;

  public void requestScrollToItem(int item) {
    index = item;
  }

  public static void scrollToItem(LazyListState state, int item) {
    state.index = item;
  }
}
