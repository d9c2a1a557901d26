/*
 * Concrete RemoteProxyBase that adds nothing and forwards its host and link to the base
 * constructor.
 */
package unnamed;

public final class BinderSession extends RemoteProxyBase {
    public BinderSession(RemoteHost host, RemoteLink link) {
        super(host, link);
    }
}
