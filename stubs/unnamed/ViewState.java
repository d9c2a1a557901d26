package unnamed;

/** Stand-in for the UI toolkit's list state as UploadCoroutine variant 2 reads it: whether it is scrolling. */
public class ViewState {
  public Tracker tracker;

  public interface Tracker {
    boolean isActive();
  }
}
