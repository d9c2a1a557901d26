package unnamed;

/** Stand-in for the mobile ads SDK's listener settings. */
public final class ListenerSettings {
}
