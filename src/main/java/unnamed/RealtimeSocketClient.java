package unnamed;

import android.util.Log;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one websocket at a time for a room; token and clientId must both be non-blank before any
 * reconnect or send happens.
 */
public final class RealtimeSocketClient {
    public final i3 connectionState;
    public final js eventSink;
    public final ks stateStore;
    public final ns callbackNotifier;
    public final i3 requestSink;
    public final ds storageHandler;
    public final qs messageCodec;
    public final wl networkProbe;
    public final i3 timeoutPolicy;
    public final bc errorReporter;

    public final ui1 clientConfig;
    /**
     * One scheduler thread runs every reconnect attempt, so attempts never overlap each other.
     */
    public final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor();

    public volatile zv1 socket;
    public volatile boolean stopped;
    public volatile boolean reconnecting;
    public volatile boolean joined;
    public volatile ScheduledFuture reconnectTask;
    /**
     * Grows by one per scheduled reconnect and stays within 0..4.
     */
    public int reconnectAttempts;

    public String token = "";
    public String clientId = "";

    public final rt4 openListener = new rt4(3, this);

    public RealtimeSocketClient(
        i3 connectionState,
        js eventSink,
        ks stateStore,
        ns callbackNotifier,
        i3 requestSink,
        ds storageHandler,
        qs messageCodec,
        wl networkProbe,
        i3 timeoutPolicy,
        bc errorReporter
    ) {
        this.connectionState = connectionState;
        this.eventSink = eventSink;
        this.stateStore = stateStore;
        this.callbackNotifier = callbackNotifier;
        this.requestSink = requestSink;
        this.storageHandler = storageHandler;
        this.messageCodec = messageCodec;
        this.networkProbe = networkProbe;
        this.timeoutPolicy = timeoutPolicy;
        this.errorReporter = errorReporter;
        ti1 configBuilder = new ti1();
        configBuilder.y = au2.b("interval", 20L);
        this.clientConfig = new ui1(configBuilder);
    }

    /**
     * Does nothing after disconnect or before connect has set both token and clientId, so a closed
     * session is never revived.
     */
    public static final void scheduleReconnect(RealtimeSocketClient client) {
        if (client.stopped || lg2.g0(client.token) || lg2.g0(client.clientId)) {
            return;
        }
        // Exponential backoff capped at 10 seconds
        long delaySeconds = Math.min(
            (long) Math.pow(2.0, client.reconnectAttempts),
            10L
        );
        // Held at 4 so the exponent stays small; 2^4 = 16 already exceeds the 10 second cap, so
        // delays run 1, 2, 4, 8, 10, 10 seconds.
        client.reconnectAttempts =
            client.reconnectAttempts + 1 > 4 ? 4 : client.reconnectAttempts + 1;
        // Only one pending reconnect is kept; a queued earlier attempt is cancelled without
        // interrupting one already running.
        ScheduledFuture future = client.reconnectTask;
        if (future != null) {
            future.cancel(false);
        }
        client.reconnectTask = client.scheduler.schedule(
            new b0(7, client),
            delaySeconds,
            TimeUnit.SECONDS
        );
    }

    /**
     * Both arguments must be non-null; the getClass calls throw NullPointerException before any
     * state changes.
     */
    public final void connect(String roomToken, String userId) {
        roomToken.getClass();
        userId.getClass();
        if (lg2.g0("wss://realtime.example/ws")) {
            this.errorReporter.d(new aw1(bw1.MissingServerUrl));
            return;
        }
        this.token = roomToken;
        this.clientId = userId;
        // Cleared here because disconnect sets it, and scheduleReconnect refuses to run while it
        // is true.
        this.stopped = false;
        ScheduledFuture currentTask = this.reconnectTask;
        if (currentTask != null) {
            currentTask.cancel(false);
        }
        this.reconnectTask = null;
        // An existing socket is closed with normal closure code 1000; reconnecting marks that
        // close as expected rather than a drop.
        if (this.socket != null) {
            this.reconnecting = true;
            zv1 activeSocket = this.socket;
            if (activeSocket != null) {
                activeSocket.b("Reconnecting", 1000);
            }
        }

        ph requestBuilder = new ph(4);
        requestBuilder.B("wss://realtime.example/ws");
        qh3 request = requestBuilder.m();
        ui1 config = this.clientConfig;
        rt4 listener = this.openListener;

        config.getClass();
        listener.getClass();

        Random random = new Random();
        int pingInterval = config.G;
        // The socket is built before the upgrade call so its generated Sec-WebSocket-Key can go
        // into the handshake headers.
        zv1 websocket = new zv1(kk2.h_2, request, listener, random, pingInterval, config.H);

        // A caller-supplied extensions header is rejected because the client sets
        // permessage-deflate itself below.
        if (((mq0) request.l).b("Sec-WebSocket-Extensions") != null) {
            websocket.c(
                new ProtocolException(
                    "Request header not permitted: 'Sec-WebSocket-Extensions'"
                ),
                null
            );
        } else {
            // Copies every setting of the shared config so the socket-specific changes below do
            // not alter clientConfig.
            ti1 configBuilder = new ti1();
            configBuilder.a = config.i;
            configBuilder.b = config.j;
            au.f0(config.k, configBuilder.c);
            au.f0(config.l, configBuilder.d);
            configBuilder.e = config.m;
            configBuilder.f = config.n;
            configBuilder.g = config.o;
            configBuilder.h = config.p;
            configBuilder.i = config.q;
            configBuilder.j = config.r;
            configBuilder.k = config.s;
            configBuilder.l = config.t;
            configBuilder.m = config.u;
            configBuilder.n = config.v;
            configBuilder.o = config.w;
            configBuilder.p = config.x;
            configBuilder.q = config.y;
            configBuilder.r = config.z;
            configBuilder.s = config.A;
            configBuilder.t = config.B;
            configBuilder.u = config.C;
            configBuilder.v = config.D;
            configBuilder.w = config.E;
            configBuilder.x = config.F;
            configBuilder.y = pingInterval;
            configBuilder.z = config.H;
            configBuilder.A = config.I;
            byte[] staticBytes = au2.a;
            configBuilder.e = new tn1(15);
            List protocols = zv1.w;
            protocols.getClass();
            ArrayList protocolList = new ArrayList(protocols);
            fu1 h2PriorKnowledge = fu1.H2_PRIOR_KNOWLEDGE;
            // Each protocol check returns early, leaving this.socket unchanged and no upgrade call
            // started.
            if (!protocolList.contains(h2PriorKnowledge) && !protocolList.contains(fu1.HTTP_1_1)) {
                tn1.r(protocolList, "protocols must contain h2_prior_knowledge or http/1.1: ");
                return;
            }
            if (protocolList.contains(h2PriorKnowledge) && protocolList.size() > 1) {
                tn1.r(protocolList, "protocols containing h2_prior_knowledge cannot use other protocols: ");
                return;
            }
            if (protocolList.contains(fu1.HTTP_1_0)) {
                tn1.r(protocolList, "protocols must not contain http/1.0: ");
                return;
            }
            if (protocolList.contains(null)) {
                h.m("protocols must not contain null");
                return;
            }
            protocolList.remove(fu1.SPDY_3);
            // The cached value in A only matches the previous protocol list, so it is cleared when
            // the list changes.
            if (!protocolList.equals(configBuilder.r)) {
                configBuilder.A = null;
            }
            List unmodifiableProtocols = Collections.unmodifiableList(protocolList);
            unmodifiableProtocols.getClass();
            configBuilder.r = unmodifiableProtocols;
            ui1 wsConfig = new ui1(configBuilder);
            qh3 wsRequest = request;
            ph wsBuilder = wsRequest.b();
            wsBuilder.u("Upgrade", "websocket");
            wsBuilder.u("Connection", "Upgrade");
            wsBuilder.u("Sec-WebSocket-Key", websocket.f);
            wsBuilder.u("Sec-WebSocket-Version", "13");
            wsBuilder.u("Sec-WebSocket-Extensions", "permessage-deflate");
            qh3 finalRequest = wsBuilder.m();
            fv1 upgradeCall = new fv1(wsConfig, finalRequest, true);
            websocket.g = upgradeCall;
            upgradeCall.e(new mw0(11, websocket, finalRequest, false));
        }
        // Set only after the upgrade call is queued; a rejected extensions header still stores the
        // failed socket.
        this.socket = websocket;
    }

    /**
     * Order matters: stopped is set before closing so the close cannot trigger scheduleReconnect.
     */
    public final void disconnect() {
        this.stopped = true;
        this.joined = false;
        ScheduledFuture task = this.reconnectTask;
        if (task != null) {
            task.cancel(false);
        }
        this.reconnectTask = null;
        zv1 activeSocket = this.socket;
        if (activeSocket != null) {
            activeSocket.b("User left room", 1000);
        }
        this.socket = null;
        this.connectionState.d(Boolean.FALSE);
    }

    /**
     * Blank text or more than 10000 characters is refused with false rather than sent.
     */
    public final boolean sendText(String text, String messageId) {
        try {
            text.getClass();
            messageId.getClass();
            if (lg2.g0(text) || text.length() > 10000) {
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

    /**
     * Returns false, not an exception, when there is no session, no socket, the socket is closing,
     * or the queue is full.
     */
    public final boolean sendPayload(String type, JSONObject payload) {
        try {
            if (lg2.g0(this.token) || lg2.g0(this.clientId)) {
                return false;
            }

            JSONObject message = new JSONObject()
                .put("type", type)
                .put("token", this.token)
                .put("clientId", this.clientId);

            // Payload keys are copied after type, token and clientId, so a payload key with the
            // same name overwrites them.
            Iterator keys = payload.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                message.put(key, payload.get(key));
            }
            Log.d("CloudPasteRealtime", "WS send: " + type);

            zv1 activeSocket = this.socket;
            if (activeSocket == null) {
                return false;
            }

            String rawText = message.toString();
            rawText.getClass();
            sn byteString = x8.x(rawText);
            // Locked on the socket so the queued byte count and the queue change together with the
            // writer thread.
            synchronized (activeSocket) {
                if (activeSocket.t || activeSocket.q) {
                    return false;
                }
                long queuedBytes = activeSocket.p;
                byte[] byteArray = byteString.i;
                // Outgoing queue is limited to 16 MiB; overflowing closes the socket
                if (((long) byteArray.length) + queuedBytes > 16777216) {
                    activeSocket.b(null, 1001);
                    return false;
                }
                // Counted in UTF-8 bytes, not characters, so multi-byte text reaches the limit
                // sooner.
                activeSocket.p = queuedBytes + byteArray.length;
                activeSocket.o.add(new xv1(byteString));
                activeSocket.f();
                return true;
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
