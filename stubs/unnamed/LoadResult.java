package unnamed;

/** Stand-in for the mobile ads SDK's load result (also used by DispatchAdapter). */
public final class LoadResult {
}
