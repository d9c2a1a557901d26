package unnamed;

/** Stand-in for the mobile ads SDK's load options type. */
public final class LoadAdOptions {
}
