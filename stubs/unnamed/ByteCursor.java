package unnamed;

/** Stand-in for the media player's parsable byte array. */
public final class ByteCursor {
}
