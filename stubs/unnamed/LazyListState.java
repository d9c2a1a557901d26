package unnamed;

/** Stand-in for the UI toolkit's lazy list state (DownloadCoroutine kind 6): f and l scroll to an item. */
public class LazyListState {
  public int index;

  public void f(int item) {
    index = item;
  }

  public static void l(LazyListState state, int item) {
    state.index = item;
  }
}
