package unnamed;

/** Stand-in for the mobile ads SDK's loader dependency. */
public final class Coordinator {
}
