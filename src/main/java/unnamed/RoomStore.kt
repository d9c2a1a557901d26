/*
 * Persists each room's chat messages and the recent rooms in the cloudpaste_prefs
 * SharedPreferences. All rooms' messages share one JSON string under room_messages. Every save or
 * clear therefore reads the whole object, changes one room's entry, and writes it all back.
 * MessageJson converts each message to and from JSON, and RecentRooms keeps the recent rooms as a
 * JSON array under recent_rooms.
 */
@file:JvmName("RoomStore")

package unnamed

import android.content.Context
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

/**
 * Mode 0 is Context.MODE_PRIVATE.
 */
private fun prefs(context: Context) = context.getSharedPreferences("cloudpaste_prefs", 0)

/** Every room's saved messages: one JSON object from room token to the array of its messages. */
private fun savedRooms(context: Context) =
    runCatching { JSONObject(prefs(context).getString("room_messages", "").orEmpty()) }.getOrElse { JSONObject() }

/**
 * apply writes to disk asynchronously, but a later read in this process already sees the new
 * string.
 */
private fun writeRooms(context: Context, rooms: JSONObject) =
    prefs(context).edit().putString("room_messages", rooms.toString()).apply()

/**
 * The room's whole saved array is replaced. Other rooms are kept because the full object is read
 * first; an empty list stores [].
 */
fun saveRoomMessages(context: Context, room: String, messages: List<ChatMessage>) {
    writeRooms(context, savedRooms(context).put(room, JSONArray(messages.map(MessageJson::toJson))))
}

fun loadRoomMessages(context: Context, room: String): List<ChatMessage> {
    // A room that is absent or not an array, or an unparsable store, yields an empty list.
    val array = savedRooms(context).optJSONArray(room) ?: return emptyList()
    // Entries that are not objects, or that fromJson rejects, are dropped, and the order of the
    // rest is kept.
    return (0 until array.length()).mapNotNull { array.optJSONObject(it)?.let(MessageJson::fromJson) }
}

/**
 * An absent room leaves the object unchanged, but it is still written back.
 */
fun clearRoomMessages(context: Context, room: String) {
    writeRooms(context, savedRooms(context).apply { remove(room) })
}

/** A message as it is saved; the upload and download in progress and the decoded picture are not. */
object MessageJson {
    @JvmStatic
    fun toJson(message: ChatMessage): JSONObject {
        // receivedMs is stored under the key seq and read back from it.
        val json = JSONObject().put("id", message.id).put("timeMs", message.timeMs).put("seq", message.receivedMs)
        // org.json drops a key whose value is null. A missing thumbnail or Uri is therefore not
        // stored and reads back as an empty string, which fromJson turns back into null.
        return when (message) {
            is TextMessage -> json.put("type", "text").put("text", message.text).put("failed", message.isFailed)
                .put("sender", message.sender).put("messageId", message.messageId).put("isSelf", message.isSelf)
            is ImageMessage -> json.put("type", "image").put("url", message.bytes).put("thumbnail", message.thumbnail)
                .put("uri", message.uri?.toString()).put("failed", message.isFailed).put("sendFailed", message.sendFailed)
                .put("sender", message.sender).put("messageId", message.messageId).put("isSelf", message.isSelf)
            is FileMessage -> json.put("type", "file").put("url", message.bytes).put("name", message.name)
                .put("size", message.size).put("mime", message.mime).put("uri", message.uri?.toString())
                .put("failed", message.isFailed).put("sendFailed", message.sendFailed)
                .put("sender", message.sender).put("messageId", message.messageId).put("isSelf", message.isSelf)
            is SystemMessage -> json.put("type", "system").put("text", message.text)
        }
    }

    /** Null for a message of a type the app does not know. */
    @JvmStatic
    fun fromJson(json: JSONObject): ChatMessage? {
        // Missing keys read as defaults: "" for strings, 0 for numbers, false for booleans.
        val id = json.optString("id")
        val timeMs = json.optLong("timeMs")
        val seq = json.optLong("seq")
        val sender = json.optString("sender")
        val messageId = json.optString("messageId")
        val isSelf = json.optBoolean("isSelf")
        // A missing or empty uri gives null; any other value is parsed.
        val uri = json.optString("uri").takeIf { it.isNotEmpty() }?.let(Uri::parse)
        // A missing or unknown type gives null. Images come back without a bitmap, so render
        // decodes an own local picture again.
        return when (json.optString("type")) {
            "text" -> TextMessage(id, json.optString("text"), sender, timeMs, messageId, seq, isSelf, json.optBoolean("failed"))
            "image" -> ImageMessage(
                id, isSelf, json.optString("url"), json.optString("thumbnail").takeIf { it.isNotEmpty() }, null, sender,
                timeMs, messageId, seq, json.optBoolean("sendFailed"), isFailed = json.optBoolean("failed"), uri = uri,
            )
            "file" -> FileMessage(
                id, json.optString("name"), json.optLong("size"), json.optString("mime"), isSelf, json.optString("url"), uri,
                sender, timeMs, messageId, seq, json.optBoolean("sendFailed"), isFailed = json.optBoolean("failed"),
            )
            "system" -> SystemMessage(id, json.optString("text"), timeMs)
            else -> null
        }
    }
}

/** A room opened lately (its token is its id too). */
class RecentEntry(@JvmField val token: String, @JvmField val timeMs: Long) {
    /**
     * The id is the token itself.
     */
    @JvmField val id = token
}

/** The recent rooms, newest first, in cloudpaste_prefs/recent_rooms. */
object RecentRooms {
    @JvmStatic
    fun load(context: Context): List<RecentEntry> = runCatching {
        // When nothing is saved yet, the "[]" default parses to an empty list.
        val array = JSONArray(prefs(context).getString("recent_rooms", "[]"))
        (0 until array.length()).map { array.getJSONObject(it).run { RecentEntry(getString("token"), getLong("timeMs")) } }
    }.getOrDefault(emptyList())

    @JvmStatic
    fun save(context: Context, rooms: List<RecentEntry>) {
        // Entries are written in the order given, and load returns them in the same order.
        val array = JSONArray(rooms.map { JSONObject().put("token", it.token).put("timeMs", it.timeMs) })
        prefs(context).edit().putString("recent_rooms", array.toString()).apply()
    }
}
