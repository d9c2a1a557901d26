package unnamed;

/** Another name for the UI toolkit's font family (see FamilyToken). */
public interface TypefaceFamily {
}
