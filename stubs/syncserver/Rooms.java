package syncserver;

import mockwebserver3.MockResponse;
import mockwebserver3.RecordedRequest;

/** The websocket room relay of the stand-in sync server, with each room's history. */
public final class Rooms {
  MockResponse connect(RecordedRequest request) {
    return new MockResponse.Builder().code(404).build();
  }

  MockResponse history(RecordedRequest request) {
    return new MockResponse.Builder().code(404).build();
  }
}
