package unnamed;

/** Stand-in for the mobile ads SDK's event. */
public final class AdEvent {
}
