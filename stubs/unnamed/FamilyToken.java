package unnamed;

/** Stand-in for the UI toolkit's font family; its other name is an interface it implements. */
public final class FamilyToken implements TypefaceFamily {
}
