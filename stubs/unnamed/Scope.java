package unnamed;

/** Another name for the UI toolkit's map of composition locals (see LocalMap). */
public interface Scope {
}
