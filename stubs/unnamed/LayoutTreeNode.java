package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the UI toolkit's layout node as its modifier nodes see it (nothing is laid out). */
public class LayoutTreeNode {
  public int positionAwareCount;
  public boolean positionCallbackQueued;
  public boolean semanticsDirty;
  public final List<Object> semantics = new ArrayList<>();
  public final LayoutStateDelegate layoutDelegate = new LayoutStateDelegate();
  /** Its composition locals. */
  public Object K;

  public void invalidateLayoutAware() {
  }

  public void invalidatePlacement(boolean force) {
  }

  public void setPositionAwareCount(int count) {
    positionAwareCount = count;
  }

  public boolean needsRemeasure() {
    return false;
  }

  public boolean needsRelayout() {
    return false;
  }
}
