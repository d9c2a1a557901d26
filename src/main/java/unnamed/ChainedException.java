/*
 * Exception type under AppException that can be created either with no arguments or wrapping a
 * cause.
 */
package unnamed;

public class ChainedException extends AppException {
    public ChainedException() {
    }

    public ChainedException(Throwable cause) {
        super(cause);
    }
}
