package unnamed;

/** Stand-in for the UI toolkit's lazy list state (DownloadCoroutine kind 6): f and l scroll to an item. */
public class w41 {
  public int index;

  public void f(int item) {
    index = item;
  }

  public static void l(w41 state, int item) {
    state.index = item;
  }
}
