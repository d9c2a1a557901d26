package unnamed;

/** Stand-in for a browser session callback. */
public interface SessionCallback {
}
