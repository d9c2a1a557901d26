package syncserver;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import mockwebserver3.MockResponse;
import mockwebserver3.RecordedRequest;
import okio.Buffer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The upload server of the stand-in sync server: uploads, their lookup, and the uploaded bytes. The
 * requests and answers are described in the README.
 */
public final class Uploads {
  private final SyncServer server;
  private final Map<String, Upload> uploads = new HashMap<>();
  /** Uploads past this many bytes get 413. */
  public volatile long limit = 10 * 1024 * 1024;
  /** While set, every upload gets 500. */
  public volatile boolean failing;

  Uploads(SyncServer server) {
    this.server = server;
  }

  synchronized MockResponse handle(RecordedRequest request) {
    String path = request.getUrl().encodedPath();
    try {
      if (path.equals("/upload") && request.getMethod().equals("POST")) {
        return upload(new JSONObject(request.getBody() == null ? "" : request.getBody().utf8()));
      }
      if (path.equals("/upload/lookup")) {
        Upload found = uploads.get(request.getUrl().queryParameter("hash"));
        return found == null ? answer(404, json("error", "Not found")) : answer(200, links(found));
      }
      String[] parts = path.split("/");
      Upload found = parts.length >= 3 ? uploads.get(parts[2]) : null;
      if (found == null || parts.length > 4 || parts.length == 4 && !(found.image && parts[3].equals("thumbnail"))) {
        return answer(404, json("error", "Not found"));
      }
      MockResponse.Builder response = new MockResponse.Builder().setHeader("Content-Type", found.type);
      if (request.getMethod().equals("HEAD")) {
        return response.setHeader("Content-Length", found.bytes.length).build();
      }
      return response.body(new Buffer().write(found.bytes)).build();
    } catch (JSONException | IllegalArgumentException e) {
      return answer(400, json("error", "Bad request"));
    }
  }

  /** {"imageData": data url} for an image; a file also has "fileData" (the same data url) and "fileName". */
  private MockResponse upload(JSONObject body) throws JSONException {
    boolean image = !body.has("fileData");
    String dataUrl = body.getString(image ? "imageData" : "fileData");
    int comma = dataUrl.indexOf(',');
    if (!dataUrl.startsWith("data:") || comma < 0 || !dataUrl.substring(0, comma).endsWith(";base64")) {
      return answer(400, json("error", "Not a base64 data url"));
    }
    byte[] bytes = Base64.getDecoder().decode(dataUrl.substring(comma + 1));
    if (bytes.length > limit) {
      return answer(413, json("error", "File too large"));
    }
    if (failing) {
      return answer(500, json("error", "Server error"));
    }
    String hash = sha256(bytes);
    String type = dataUrl.substring(5, comma - ";base64".length());
    Upload upload = new Upload(hash, bytes, type.isEmpty() ? "application/octet-stream" : type, image);
    uploads.put(hash, upload);
    return answer(200, links(upload));
  }

  private JSONObject links(Upload upload) {
    String url = server.httpUrl("/files/" + upload.hash);
    return upload.image ? json("url", url, "thumbnailUrl", url + "/thumbnail") : json("url", url);
  }

  private static MockResponse answer(int code, JSONObject body) {
    return new MockResponse.Builder().code(code).setHeader("Content-Type", "application/json").body(body.toString()).build();
  }

  private static JSONObject json(String... keysAndValues) {
    try {
      JSONObject json = new JSONObject();
      for (int i = 0; i < keysAndValues.length; i += 2) {
        json.put(keysAndValues[i], keysAndValues[i + 1]);
      }
      return json;
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String sha256(byte[] bytes) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Uploaded bytes; an image also has a thumbnail (the same bytes here). */
  private static final class Upload {
    final String hash;
    final byte[] bytes;
    final String type;
    final boolean image;

    Upload(String hash, byte[] bytes, String type, boolean image) {
      this.hash = hash;
      this.bytes = bytes;
      this.type = type;
      this.image = image;
    }
  }
}
