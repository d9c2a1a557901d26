package unnamed;

/** Stand-in for the protobuf-lite runtime's method kinds under another name. */
public final class EnumOrdinals extends MethodKinds {
}
