package unnamed

import org.json.JSONObject

/**
 * A message as the sync server sends it: relayed, from the history, or the ack of a sent one (keys
 * in the README). localId is the sender's own id of it; seq the server's sequence number.
 */
class HistoryItem(
    val messageId: String,
    val type: String,
    val clientId: String,
    val at: Long,
    val content: String,
    val localId: String,
    val thumbnail: String,
    val fileName: String,
    val size: Long,
    val mime: String,
    val seq: Long,
) {
    companion object {
        /**
         * Missing keys become empty strings and 0 rather than null. Several JSON names differ from
         * the fields: localMessageId, thumbnailUrl, fileSize and mimeType.
         */
        @JvmStatic
        fun fromJson(json: JSONObject) = HistoryItem(
            json.optString("messageId"), json.optString("type"), json.optString("clientId"), json.optLong("at"),
            json.optString("content"), json.optString("localMessageId"), json.optString("thumbnailUrl"),
            json.optString("fileName"), json.optLong("fileSize"), json.optString("mimeType"), json.optLong("seq"),
        )
    }
}

/** A room's history on the server; RealtimeSocketClient is the app's. */
interface HistoryRepository {
    suspend fun fetch(token: String, afterAt: Long, afterMessageId: String): List<HistoryItem>
}

/**
 * These two are the only states a StatusEvent can carry.
 */
enum class RealtimeStatus { MissingServerUrl, ConnectionFailedRetrying }

/** A state of the realtime connection for the screen to show. */
class StatusEvent(@JvmField val status: RealtimeStatus)

// The ten handlers of RealtimeSocketClient.

/** Connection state (Boolean); a send the server refused (HistoryItem of type "error"); a sent message confirmed (type "ack"). */
fun interface ValueHandler { fun emit(value: Any?) }

/** A text from another member. */
fun interface TextHandler { fun emit(item: HistoryItem) }

/** An image from another member. */
fun interface ImageHandler { fun emit(item: HistoryItem) }

/** A file from another member. */
fun interface FileHandler { fun emit(item: HistoryItem) }

/** The room was cleared by another member. */
fun interface DestroyedHandler { fun emit(token: String) }

/** The room's members, on joining it. */
fun interface JoinedHandler { fun emit(members: List<String>) }

/** The room's members, after another member joined or left. */
fun interface MembersHandler { fun emit(members: List<String>) }

/** A status of the connection. */
fun interface StatusHandler { fun emit(event: StatusEvent) }
