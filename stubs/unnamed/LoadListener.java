package unnamed;

/** Stand-in for the mobile ads SDK's load listener. */
public final class LoadListener {
}
