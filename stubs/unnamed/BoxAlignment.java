package unnamed;

/** Another name for the UI toolkit's alignment (see Alignment). */
public interface BoxAlignment {
}
