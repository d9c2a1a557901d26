package syncserver;

import java.io.IOException;
import java.net.InetAddress;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;

/**
 * Stand-in for the sync server that the app talks to, on this machine: the websocket room relay
 * with its history ({@link Rooms}) and the upload server ({@link Uploads}). Tests and the start
 * command run it and point the app at it with the {@code sync.server} system property.
 */
public final class SyncServer implements AutoCloseable {
  /** The setting the app reads for its server address; its value is the websocket url. */
  public static final String ADDRESS_PROPERTY = "sync.server";

  private final MockWebServer server = new MockWebServer();
  public final Rooms rooms = new Rooms();
  public final Uploads uploads = new Uploads(this);

  public SyncServer start() throws IOException {
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String path = request.getUrl().encodedPath();
        if (path.equals("/ws")) {
          return rooms.connect(request);
        }
        if (path.startsWith("/history")) {
          return rooms.history(request);
        }
        if (path.startsWith("/upload") || path.startsWith("/files/")) {
          return uploads.handle(request);
        }
        return new MockResponse.Builder().code(404).build();
      }
    });
    server.start(InetAddress.getByName("127.0.0.1"), 0);
    System.setProperty(ADDRESS_PROPERTY, websocketUrl());
    return this;
  }

  public String websocketUrl() {
    return "ws://127.0.0.1:" + server.getPort() + "/ws";
  }

  public String httpUrl(String path) {
    return "http://127.0.0.1:" + server.getPort() + path;
  }

  @Override
  public void close() throws IOException {
    System.clearProperty(ADDRESS_PROPERTY);
    server.close();
  }
}
