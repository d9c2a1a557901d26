package unnamed;

import java.io.IOException;

/** Stand-in for ExoPlayer's data source exception. */
public final class SourceException extends IOException {
}
