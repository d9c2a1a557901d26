/*
 * Adds nothing to BaseRequestWrapper beyond a public constructor taking a RequestSource.
 */
package unnamed;

public final class RequestWrapper extends BaseRequestWrapper {
    public RequestWrapper(RequestSource source) {
        super(source);
    }
}
