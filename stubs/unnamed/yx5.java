package unnamed;

/** Stand-in for the mobile ads SDK's value vx5 is built from. */
public final class yx5 {
}
