package unnamed;

/** Stand-in for ExoPlayer's media item of an ad. */
public final class AdMedia {
}
