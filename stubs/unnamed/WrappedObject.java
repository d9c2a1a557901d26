package unnamed;

/** Stand-in for the mobile ads SDK's wrapped object handle. */
public interface WrappedObject {
}
