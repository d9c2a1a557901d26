package unnamed;

import java.util.Set;

/** Stand-in for the mobile ads SDK's listener set that dispatches an action to its listeners. */
public class ListenerSet {
  public ListenerSet(Set listeners) {
  }

  public void dispatch(Object action) {
  }
}
