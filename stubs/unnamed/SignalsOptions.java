package unnamed;

/** Stand-in for the mobile ads SDK's signals options. */
public final class SignalsOptions {
}
