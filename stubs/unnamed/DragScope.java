package unnamed;

/** Stand-in for the UI toolkit's anchored drag scope. */
public interface DragScope {
  void dragTo(float offset, float velocity);
}
