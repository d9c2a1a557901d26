package unnamed;

/** Stand-in for the mobile ads SDK's format settings. */
public final class FormatSettings {
}
