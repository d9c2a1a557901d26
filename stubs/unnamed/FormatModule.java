package unnamed;

/** Stand-in for the mobile ads SDK's format module. */
public final class FormatModule {
}
