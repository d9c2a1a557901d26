package unnamed;

/** Another name for the UI toolkit's arrangement (see Arrangement). */
public interface VerticalArrangement {
}
