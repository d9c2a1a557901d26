package unnamed;

/** Stand-in for the mobile ads SDK's listener event. */
public final class ListenerEvent {
}
