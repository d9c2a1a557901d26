package unnamed;

/** Stand-in for the protobuf-lite runtime's extension registry. */
public class ExtensionLookup {
}
