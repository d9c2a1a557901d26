package syncserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mockwebserver3.MockResponse;
import mockwebserver3.RecordedRequest;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The websocket room relay of the stand-in sync server, with each room's history. A room is its
 * token; the messages in both directions are described in the README.
 */
public final class Rooms {
  private final Map<String, List<Member>> rooms = new HashMap<>();
  private final Map<String, List<JSONObject>> histories = new HashMap<>();
  private long seq;

  MockResponse connect(RecordedRequest request) {
    return new MockResponse.Builder().webSocketUpgrade(new Member()).build();
  }

  /** {@code GET /history?token=&afterAt=&afterMessageId=}: the room's messages after that point. */
  synchronized MockResponse history(RecordedRequest request) {
    HttpUrl url = request.getUrl();
    String afterAt = url.queryParameter("afterAt");
    String afterMessageId = url.queryParameter("afterMessageId");
    long at = afterAt == null ? 0 : Long.parseLong(afterAt);
    String id = afterMessageId == null ? "" : afterMessageId;
    JSONArray messages = new JSONArray();
    for (JSONObject message : histories.getOrDefault(url.queryParameter("token"), List.of())) {
      long messageAt = message.optLong("at");
      if (messageAt > at || messageAt == at && message.optString("messageId").compareTo(id) > 0) {
        messages.put(message);
      }
    }
    return new MockResponse.Builder().setHeader("Content-Type", "application/json")
        .body(json("messages", messages).toString()).build();
  }

  /** Closes every connection from the server's side (1001), as a server going down does. */
  public synchronized void dropConnections() {
    for (List<Member> members : rooms.values()) {
      for (Member member : members) {
        member.socket.close(1001, "Server going away");
      }
    }
  }

  private synchronized void receive(Member member, JSONObject message) throws JSONException {
    String type = message.optString("type");
    String token = message.optString("token");
    switch (type) {
      case "join":
        leave(member);
        member.token = token;
        member.clientId = message.optString("clientId");
        rooms.computeIfAbsent(token, t -> new ArrayList<>()).add(member);
        member.socket.send(json("type", "joined", "members", memberIds(token)).toString());
        sendToOthers(member, json("type", "members", "members", memberIds(token)));
        break;
      case "text":
      case "image":
      case "file":
        if (!token.equals(member.token)) {
          member.socket.send(json("type", "error", "localMessageId", message.optString("localMessageId"),
              "content", "Not joined to this room").toString());
          return;
        }
        seq++;
        message.put("messageId", String.format("%012d", seq)).put("at", System.currentTimeMillis()).put("seq", seq);
        histories.computeIfAbsent(token, t -> new ArrayList<>()).add(message);
        member.socket.send(json("type", "ack", "localMessageId", message.optString("localMessageId"),
            "messageId", message.optString("messageId"), "at", message.optLong("at"), "seq", seq).toString());
        sendToOthers(member, message);
        break;
      case "clear":
        if (token.equals(member.token)) {
          histories.remove(token);
          sendToOthers(member, json("type", "destroyed"));
        }
        break;
      default:
        break;
    }
  }

  private synchronized void leave(Member member) {
    List<Member> members = member.token == null ? null : rooms.get(member.token);
    if (members != null && members.remove(member)) {
      sendToOthers(member, json("type", "members", "members", memberIds(member.token)));
    }
  }

  private void sendToOthers(Member member, JSONObject message) {
    for (Member other : rooms.getOrDefault(member.token, List.of())) {
      if (other != member) {
        other.socket.send(message.toString());
      }
    }
  }

  private JSONArray memberIds(String token) {
    Set<String> ids = new LinkedHashSet<>();
    for (Member member : rooms.getOrDefault(token, List.of())) {
      ids.add(member.clientId);
    }
    return new JSONArray(ids);
  }

  private static JSONObject json(Object... keysAndValues) {
    try {
      JSONObject json = new JSONObject();
      for (int i = 0; i < keysAndValues.length; i += 2) {
        json.put((String) keysAndValues[i], keysAndValues[i + 1]);
      }
      return json;
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  /** One websocket connection; it is a member of the room it last joined. */
  private final class Member extends WebSocketListener {
    WebSocket socket;
    String token;
    String clientId;

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
      socket = webSocket;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
      try {
        receive(this, new JSONObject(text));
      } catch (JSONException e) {
        webSocket.close(1003, "Not JSON");
      }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
      webSocket.close(code, reason);
      leave(this);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
      leave(this);
    }
  }
}
