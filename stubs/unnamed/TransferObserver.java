package unnamed;

/** Stand-in for ExoPlayer's transfer listener. */
public interface TransferObserver {
}
