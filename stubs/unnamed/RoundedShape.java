package unnamed;

/** Another name for the UI toolkit's shape (see Shape). */
public interface RoundedShape {
}
