package unnamed;

/** Stand-in for OkHttp's HTTP/2 internals: the reader, with its connection. */
public final class ConnectionReader {
  public Object connection;
}
