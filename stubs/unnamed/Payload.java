package unnamed;

/** Stand-in for a UI library's event payload. */
public interface Payload {
}
