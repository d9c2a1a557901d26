package unnamed;

/** Stand-in for the mobile ads SDK's elapsed timer. */
public final class ElapsedTimer {
}
