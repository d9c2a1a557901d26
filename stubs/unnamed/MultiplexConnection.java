package unnamed;

import java.io.IOException;
import java.util.Map;

/** Stand-in for OkHttp's HTTP/2 internals: the connection, with the members ConnectionTask reads. */
public class MultiplexConnection {
  public Listener listener;
  public String connectionName;
  public FrameWriter frameWriter;
  public ConnectionSettings peerSettings;
  public Map<Integer, ConnectionStream> streams;
  public TaskQueue settingsQueue;

  /**
   * Does nothing here; OkHttp's closes the connection.
   */
  public void failConnection(int connectionCode, int streamCode, IOException error) {
  }

  /** The connection's listener. */
  public interface Listener {
    void onSettings(MultiplexConnection connection, ConnectionSettings settings);

    void onStream(ConnectionStream stream);
  }

  /** The connection's frame writer. */
  public interface FrameWriter {
    void applySettings(ConnectionSettings settings) throws IOException;
  }

  /** The queue that runs the connection's tasks. */
  public interface TaskQueue {
    void schedule(NamedTask task, long delayNanos);
  }
}
