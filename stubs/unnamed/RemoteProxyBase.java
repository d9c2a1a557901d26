package unnamed;

/** Stand-in for a binder proxy base class. */
public class RemoteProxyBase {
  public RemoteProxyBase(RemoteHost host, RemoteLink link) {
  }
}
