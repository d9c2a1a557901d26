package unnamed;

/** Stand-in for the generated sub-message of StringPairMessage. */
public final class NestedPayload {
}
