package unnamed;

/** Stand-in for ExoPlayer's data reader. */
public interface DataReader {
}
