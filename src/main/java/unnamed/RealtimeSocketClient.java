/*
 * Connects a room client to a realtime server over an OkHttp WebSocket and reads room history over
 * plain HTTP. connect stores the token and client id, cancels any pending reconnect, closes an
 * existing socket and opens a new one. openListener receives the events for every socket opened
 * this way. scheduleReconnect retries connect with the stored credentials after a backoff delay,
 * and disconnect sets stopped, so any later scheduleReconnect does nothing. The send methods build
 * a payload that sendPayload merges into an envelope of type, token and clientId before queueing
 * it on the current socket. fetch runs the blocking history request on the IO dispatcher.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

public final class RealtimeSocketClient implements HistoryRepository {
    public final ValueHandler connectionState;
    public final TextHandler textHandler;
    public final ImageHandler imageHandler;
    public final FileHandler fileHandler;
    public final ValueHandler errorHandler;
    public final DestroyedHandler destroyedHandler;
    public final JoinedHandler joinedHandler;
    public final MembersHandler membersHandler;
    public final ValueHandler ackHandler;
    public final StatusHandler statusHandler;

    public final OkHttpClient clientConfig;
    /**
     * A single thread means queued reconnect attempts run one at a time.
     */
    public final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor();

    /**
     * These fields are volatile because the scheduler thread and callers on other threads read and
     * write them.
     */
    public volatile WebSocket socket;
    public volatile boolean stopped;
    public volatile boolean reconnecting;
    public volatile boolean joined;
    public volatile ScheduledFuture reconnectTask;
    /**
     * The backoff exponent, kept between 0 and 4 by scheduleReconnect.
     */
    public int reconnectAttempts;

    /**
     * Both are empty until connect runs; while either is blank, scheduleReconnect and sendPayload
     * do nothing.
     */
    public String token = "";
    public String clientId = "";

    /**
     * The same listener instance is passed to every socket that connect opens.
     */
    public final DispatchAdapter openListener = new DispatchAdapter(3, this);

    public RealtimeSocketClient(
        ValueHandler connectionState,
        TextHandler textHandler,
        ImageHandler imageHandler,
        FileHandler fileHandler,
        ValueHandler errorHandler,
        DestroyedHandler destroyedHandler,
        JoinedHandler joinedHandler,
        MembersHandler membersHandler,
        ValueHandler ackHandler,
        StatusHandler statusHandler
    ) {
        this.connectionState = connectionState;
        this.textHandler = textHandler;
        this.imageHandler = imageHandler;
        this.fileHandler = fileHandler;
        this.errorHandler = errorHandler;
        this.destroyedHandler = destroyedHandler;
        this.joinedHandler = joinedHandler;
        this.membersHandler = membersHandler;
        this.ackHandler = ackHandler;
        this.statusHandler = statusHandler;
        OkHttpClient.Builder configBuilder = new OkHttpClient.Builder();
        // The client pings every 20 seconds, so OkHttp can detect and fail a connection that has
        // gone silent.
        configBuilder.pingInterval(20L, TimeUnit.SECONDS);
        this.clientConfig = configBuilder.build();
    }

    /**
     * For attempts 0 through 4 the delays are 1, 2, 4, 8 and then 10 seconds (2^4 = 16 is capped).
     * The counter stops at 4, so every later retry waits 10 seconds. Any pending task is cancelled
     * first, so only one reconnect is ever queued.
     */
    public static final void scheduleReconnect(RealtimeSocketClient client) {
        if (client.stopped || StringsKt.isBlank(client.token) || StringsKt.isBlank(client.clientId)) {
            return;
        }
        // Exponential backoff capped at 10 seconds
        long delaySeconds = Math.min(
            (long) Math.pow(2.0, client.reconnectAttempts),
            10L
        );
        client.reconnectAttempts =
            client.reconnectAttempts + 1 > 4 ? 4 : client.reconnectAttempts + 1;
        ScheduledFuture future = client.reconnectTask;
        if (future != null) {
            future.cancel(false);
        }
        client.reconnectTask = client.scheduler.schedule(
            () -> client.connect(client.token, client.clientId),
            delaySeconds,
            TimeUnit.SECONDS
        );
    }

    public final void connect(String roomToken, String userId) {
        // getClass throws on a null argument before any state changes.
        roomToken.getClass();
        userId.getClass();
        // A blank server address reports MissingServerUrl and returns with the stored credentials
        // and flags untouched.
        if (StringsKt.isBlank(ServerAddress.resolve("wss://realtime.example/ws"))) {
            this.statusHandler.emit(new StatusEvent(RealtimeStatus.MissingServerUrl));
            return;
        }
        this.token = roomToken;
        this.clientId = userId;
        // Clearing stopped allows scheduleReconnect to work again after an earlier disconnect.
        this.stopped = false;
        ScheduledFuture currentTask = this.reconnectTask;
        if (currentTask != null) {
            currentTask.cancel(false);
        }
        this.reconnectTask = null;
        if (this.socket != null) {
            // The flag is raised before the old socket is closed, so it is already set by the time
            // that socket's close is reported.
            this.reconnecting = true;
            WebSocket activeSocket = this.socket;
            if (activeSocket != null) {
                activeSocket.close(1000, "Reconnecting");
            }
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(ServerAddress.resolve("wss://realtime.example/ws"));
        Request request = requestBuilder.build();
        OkHttpClient config = this.clientConfig;
        DispatchAdapter listener = this.openListener;

        config.getClass();
        listener.getClass();

        // The listener reads the socket under this lock (currentSocket), so a fast open or failure
        // of the new socket waits for this assignment instead of being taken for an old socket's.
        synchronized (this) {
            // newWebSocket returns at once and connects in the background, with its results
            // delivered to the listener.
            WebSocket websocket = config.newWebSocket(request, listener);
            // Set only after the upgrade call is queued.
            this.socket = websocket;
        }
    }

    /** The current socket, read under the lock connect holds while it opens one. */
    public final synchronized WebSocket currentSocket() {
        return this.socket;
    }

    /**
     * stopped is set first, so scheduleReconnect refuses to queue new work. The stored token and
     * clientId are kept.
     */
    public final void disconnect() {
        this.stopped = true;
        this.joined = false;
        ScheduledFuture task = this.reconnectTask;
        if (task != null) {
            task.cancel(false);
        }
        this.reconnectTask = null;
        WebSocket activeSocket = this.socket;
        if (activeSocket != null) {
            activeSocket.close(1000, "User left room");
        }
        this.socket = null;
        this.connectionState.emit(Boolean.FALSE);
    }

    public final boolean sendText(String text, String messageId) {
        try {
            text.getClass();
            messageId.getClass();
            // Blank text, or text longer than 10000 UTF-16 chars, is rejected before any JSON is
            // built.
            if (StringsKt.isBlank(text) || text.length() > 10000) {
                return false;
            }

            JSONObject payload = new JSONObject()
                .put("content", text)
                .put("localMessageId", messageId);
            payload.getClass();
            return sendPayload("text", payload);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final boolean sendImage(String dataUrl, String thumbnailUrl, String messageId) {
        try {
            dataUrl.getClass();
            thumbnailUrl.getClass();
            messageId.getClass();

            JSONObject payload = new JSONObject()
                .put("content", dataUrl)
                .put("thumbnailUrl", thumbnailUrl)
                .put("localMessageId", messageId);
            payload.getClass();
            // There is no size check here; the queue limit in sendPayload is the only bound on an
            // image.
            return sendPayload("image", payload);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final boolean sendFile(
        String dataUrl,
        String fileName,
        String mimeType,
        String messageId,
        long fileSize
    ) {
        try {
            dataUrl.getClass();
            fileName.getClass();
            mimeType.getClass();
            messageId.getClass();

            JSONObject payload = new JSONObject()
                .put("content", dataUrl)
                .put("fileName", fileName)
                .put("fileSize", fileSize)
                .put("mimeType", mimeType)
                .put("localMessageId", messageId);
            payload.getClass();
            return sendPayload("file", payload);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final boolean sendPayload(String type, JSONObject payload) {
        try {
            if (StringsKt.isBlank(this.token) || StringsKt.isBlank(this.clientId)) {
                return false;
            }

            // The envelope keys are written first and the payload keys are copied over them, so a
            // payload key named type, token or clientId would replace the envelope's value.
            JSONObject message = new JSONObject()
                .put("type", type)
                .put("token", this.token)
                .put("clientId", this.clientId);

            Iterator keys = payload.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                message.put(key, payload.get(key));
            }
            Log.d("CloudPasteRealtime", "WS send: " + type);

            WebSocket activeSocket = this.socket;
            // A client that was never connected, or that has disconnected, logs the send and then
            // returns false.
            if (activeSocket == null) {
                return false;
            }

            String rawText = message.toString();
            rawText.getClass();
            // Locking on the socket keeps the queue-size check and the send together against other
            // senders that use the same lock.
            synchronized (activeSocket) {
                long queuedBytes = activeSocket.queueSize();
                byte[] byteArray = rawText.getBytes(StandardCharsets.UTF_8);
                // Outgoing queue is limited to 16 MiB; overflowing closes the socket
                if (((long) byteArray.length) + queuedBytes > 16777216) {
                    activeSocket.close(1001, null);
                    return false;
                }
                // OkHttp's send returns false once the socket is closing or closed.
                return activeSocket.send(rawText);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The room's messages after the cursor (afterAt, afterMessageId) from the sync server's history
     * endpoint, on the IO dispatcher. A failed request throws.
     */
    @Override
    public final Object fetch(String token, long afterAt, String afterMessageId, Continuation completion) {
        // The lambda ignores its scope and continuation and runs the blocking call on an IO
        // thread.
        Function2 request = (scope, continuation) -> fetchHistory(token, afterAt, afterMessageId);
        return BuildersKt.withContext(Dispatchers.getIO(), request, completion);
    }

    private List<HistoryItem> fetchHistory(String token, long afterAt, String afterMessageId) {
        // The same server over http(s): ws://host/ws -> http://host/history
        String server = ServerAddress.resolve("wss://realtime.example/ws").replaceFirst("^ws", "http");
        HttpUrl url = HttpUrl.get(server).newBuilder()
            .encodedPath("/history")
            .addQueryParameter("token", token)
            .addQueryParameter("afterAt", String.valueOf(afterAt))
            .addQueryParameter("afterMessageId", afterMessageId)
            .build();
        try (Response response = this.clientConfig.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status becomes an IOException carrying the code, which sneakyThrow then
            // rethrows unchecked.
            if (!response.isSuccessful()) {
                throw new IOException("History fetch failed: " + response.code());
            }
            // The body must be a JSON object with a "messages" array; if the key is missing, a
            // JSONException is thrown.
            JSONArray messages = new JSONObject(response.body().string()).getJSONArray("messages");
            List<HistoryItem> items = new ArrayList<>();
            for (int i = 0; i < messages.length(); i++) {
                items.add(HistoryItem.fromJson(messages.getJSONObject(i)));
            }
            return items;
        } catch (IOException | JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // The cast to T is erased, so the checked exception leaves the method undeclared. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) error;
    }
}
