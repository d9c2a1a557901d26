package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the mobile ads SDK's set of pending requests. */
public final class PendingRequests {
  public static final Set<RequestFuture> ACTIVE = new HashSet<>();
}
