package unnamed;

/** Another name for the UI toolkit's font weight (see TextWeight). */
public interface StyleToken {
}
