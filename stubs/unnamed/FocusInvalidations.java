package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the UI toolkit's focus invalidations: the targets and event nodes to update (nothing has focus here). */
public final class FocusInvalidations {
  public final Set<Object> targets = new LinkedHashSet<>();
  public final Set<Object> events = new LinkedHashSet<>();

  public void schedule() {
  }
}
