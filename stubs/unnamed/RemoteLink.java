package unnamed;

/** Stand-in for a binder proxy's link. */
public final class RemoteLink {
}
