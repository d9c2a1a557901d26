/*
 * RequestSender whose sendReset dispatches code 8 to the target, with null as the second argument.
 */
package unnamed;

public final class ResetRequestSender extends RequestSender {
    @Override
    public final void sendReset(final RequestTarget target) {
        target.dispatch(8, null);
    }
}
