/*
 * Forwards a dispatch to the owner's current listener by calling onEvent, and does nothing when
 * the owner has no listener.
 */
package unnamed;

public final class ViewListenerDispatcher implements DispatchCallback {


    @Override
    public final void onDispatch() {
        // Every branch makes the same null check, so kind does not change the outcome. The
        // listener is fetched again after the check, so if the owner clears it in between, onEvent
        // throws NullPointerException.
        switch (this.kind) {
            case 0:
                if (this.owner.getListener() == null) {
                    return;
                }
                break;
            case 1: {
                if (this.owner.getListener() == null) {
                    return;
                }
                break;
            }
            case 2: {
                if (this.owner.getListener() == null) {
                    return;
                }
                break;
            }
            default: {
                if (this.owner.getListener() == null) {
                    return;
                }
                break;
            }
        }
        this.owner.getListener().onEvent();
    }

    public final ViewOwner owner;
    public final int kind;


    public ViewListenerDispatcher(final ViewOwner owner,final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
