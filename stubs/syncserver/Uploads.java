package syncserver;

import mockwebserver3.MockResponse;
import mockwebserver3.RecordedRequest;

/** The upload server of the stand-in sync server: uploads, their lookup, and the uploaded bytes. */
public final class Uploads {
  private final SyncServer server;

  Uploads(SyncServer server) {
    this.server = server;
  }

  MockResponse handle(RecordedRequest request) {
    return new MockResponse.Builder().code(404).build();
  }
}
