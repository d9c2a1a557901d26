package unnamed;

/** Stand-in for a browser prewarm callback. */
public interface PrewarmCallback {
}
