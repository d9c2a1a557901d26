package unnamed;

/** Stand-in for the mobile ads SDK's request override. */
public final class RequestOverride {
}
