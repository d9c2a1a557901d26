package unnamed;

import java.io.IOException;

/** Stand-in for ExoPlayer's data source close exception. */
public final class SourceCloseException extends IOException {
}
