package unnamed;

import java.io.IOException;

/** Stand-in for OkHttp's HTTP/2 internals: a stream. */
public class ConnectionStream {
  public long writeCredit;

  public void closeWith(int errorCode, IOException error) {
  }
}
