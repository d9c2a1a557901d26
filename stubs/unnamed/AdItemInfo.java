package unnamed;

/** Stand-in for ExoPlayer's ad item info. */
public final class AdItemInfo {
}
