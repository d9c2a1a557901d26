package unnamed;

/** Stand-in for a library type of UploadImageSuspendFunction case 1, which no job reaches. */
public interface PresenceStream {
}
