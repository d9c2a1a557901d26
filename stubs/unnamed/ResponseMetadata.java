package unnamed;

/** Stand-in for the mobile ads SDK's response metadata. */
public final class ResponseMetadata {
}
