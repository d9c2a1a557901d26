package unnamed;

/** Stand-in for the protobuf-lite runtime's extension registry under its other name. */
public final class ExtensionSet extends ExtensionLookup {
}
