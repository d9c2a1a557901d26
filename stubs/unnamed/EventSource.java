package unnamed;

/** Stand-in for the mobile ads SDK's event source. */
public final class EventSource {
}
