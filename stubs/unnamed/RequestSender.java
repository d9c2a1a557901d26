package unnamed;

/** Stand-in for a request sender base class. */
public abstract class RequestSender {
  public abstract void sendReset(RequestTarget target);
}
