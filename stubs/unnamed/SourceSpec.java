package unnamed;

/** Stand-in for ExoPlayer's data spec. */
public final class SourceSpec {
}
