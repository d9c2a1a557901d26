package unnamed;

/** Stand-in for a binder proxy's host. */
public final class RemoteHost {
}
