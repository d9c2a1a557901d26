/*
 * Pulls history items for the trimmed room token from the repository and merges them into the
 * observable message list shared with the caller. It runs only while connected in Room mode with a
 * non-blank token. After a token's first sync, each fetch resumes from a stored cursor: the time
 * and key of the latest message. invoke builds a set of already-known server ids with seenIds. It
 * passes the fetched items to merge in ascending time order, and merge adds to that set as it
 * goes. Afterwards the list is normalized, the cursor maps are refreshed from
 * RoomMessages.latestSummary, and the token is marked synced; all three maps are keyed by the
 * trimmed token.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.welrobex.app.snaproom.R
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/** Fetches the room history for the current token and merges it into [messages]. */
class HistorySyncJob(
    val syncedTokens: SnapshotStateMap<String, Boolean>,
    val lastAtByToken: SnapshotStateMap<String, Long>,
    val lastMessageIdByToken: SnapshotStateMap<String, String>,
    val repository: HistoryRepository,
    val messages: SnapshotStateList<ChatMessage>,
    val selfUserId: String,
    val context: Context,
    val connected: MutableValue<Boolean>,
    val mode: MutableValue<AppMode>,
    val tokenState: MutableValue<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Either guard ends the run without fetching or touching any of the maps.
        if (!connected.value || mode.value != AppMode.Room) return
        if (tokenState.value.isBlank()) return

        val trimmed = tokenState.value.trim()
        // Until a token is marked synced, its stored cursor is ignored. A token seen for the first
        // time is fetched with afterAt 0 and no message id, even if stale cursor entries exist for
        // it.
        val initialSynced = syncedTokens[trimmed] == true
        val afterAt = if (initialSynced) (lastAtByToken[trimmed] ?: 0L) else 0L
        val afterMessageId = if (initialSynced) lastMessageIdByToken[trimmed].orEmpty() else ""
        // Only the first four characters of the token and eight of the message id reach the log.
        Log.d(
            "CloudPasteApp",
            "History fetch start: token=${trimmed.take(4)}*** afterAt=${afterAt} afterMessageId=${
                afterMessageId.take(8)
            } initialSynced=${initialSynced}"
        )
        // If fetch throws, none of the code below runs, so the list, the cursor and the synced
        // flag stay as they were.
        val items = repository.fetch(trimmed, afterAt = afterAt, afterMessageId = afterMessageId)
        Log.d(
            "CloudPasteApp",
            "History fetch result: token=${trimmed.take(4)}*** count=${items.size} afterAt=${afterAt} afterMessageId=${
                afterMessageId.take(8)
            }"
        )
        // The set is built once per run and then grown by merge. If the same messageId appears
        // twice in one batch, the second copy takes the relabel path instead of adding a
        // duplicate.
        val seen = seenIds(messages)

        // Sorting by at makes appended messages enter in time order; sortedBy is stable, so items
        // with equal at keep their fetch order.
        items.sortedBy { it.at }.forEach { item -> merge(item, messages, seen, selfUserId, context) }

        RoomMessages.normalize(messages)
        // When latestSummary returns null, the previous cursor, if any, is left unchanged.
        RoomMessages.latestSummary(messages)?.let {
            lastAtByToken[trimmed] = it.time
            lastMessageIdByToken[trimmed] = it.key
        }
        // This is set even when the fetch returned nothing, so the next run uses whatever cursor
        // is stored, or 0 if none was ever written.
        syncedTokens[trimmed] = true
    }

    companion object {
        /**
         * Only text, image and file messages with a non-blank messageId count as seen; system
         * messages and entries without a server id are left out.
         */
        fun seenIds(messages: List<ChatMessage>) = messages.mapNotNull {
                when (it) {
                    is TextMessage -> it.messageId.takeIf { id -> id.isNotBlank() }
                    is ImageMessage -> it.messageId.takeIf { id -> id.isNotBlank() }
                    is FileMessage -> it.messageId.takeIf { id -> id.isNotBlank() }
                    is SystemMessage -> null
                }
            }.toMutableSet()

        /** Adds one message of the server to the list, or relabels the one that is there already. */
        fun merge(item: HistoryItem, messages: MutableList<ChatMessage>, seen: MutableSet<String>, selfUserId: String, context: Context) {
            Log.d(
                "CloudPasteApp",
                "History item: messageId=${item.messageId.take(8)} type=${item.type} client=${
                    item.clientId.take(8)
                } at=${item.at} contentLen=${item.content.length} localId=${item.localId}"
            )
            // The item counts as the user's own exactly when its clientId equals selfUserId.
            val fromSelf = item.clientId == selfUserId
            val sender = if (fromSelf) {
                context.getString(R.string.sender_me)
            } else {
                // For example, clientId "abcdefghijkl" gives "abcdefghij", which is then passed to
                // the peer_sender_format string; a blank clientId gives "user".
                val fallback = item.clientId.take(10).ifBlank { "user" }
                context.getString(R.string.peer_sender_format, fallback)
            }
            // This path only ever updates the sender label; content, time and type of a known
            // message are not changed by later fetches.
            if (seen.contains(item.messageId)) {
                // Already known: only refresh the sender label when it changed.
                val index = messages.indexOfFirst {
                    // System messages never match, since they carry no server id.
                    when (it) {
                        is TextMessage -> it.messageId == item.messageId
                        is ImageMessage -> it.messageId == item.messageId
                        is FileMessage -> it.messageId == item.messageId
                        is SystemMessage -> false
                    }
                }
                // The index can be -1 when an id was marked seen but never added, for example an
                // item skipped below for blank content. In that case nothing happens.
                if (index >= 0) {
                    val existing = messages[index]
                    val currentSender = when (existing) {
                        is TextMessage -> existing.sender
                        is ImageMessage -> existing.sender
                        is FileMessage -> existing.sender
                        is SystemMessage -> ""
                    }
                    // The element is rewritten only when the label differs, so an unchanged label
                    // causes no write to the observable list.
                    if (currentSender != sender) {
                        messages[index] = when (existing) {
                            is TextMessage -> existing.copy(sender = sender)
                            is ImageMessage -> existing.copy(sender = sender)
                            is FileMessage -> existing.copy(sender = sender)
                            is SystemMessage -> existing
                        }
                        Log.d(
                            "CloudPasteApp",
                            "History updated sender for messageId=${item.messageId.take(8)} to '${sender}'"
                        )
                    }
                }
                return
            }
            // The id is recorded before the content and type checks. A blank or unsupported item
            // is therefore still treated as known if it arrives again in this batch.
            seen += item.messageId
            if (item.content.isBlank()) {
                Log.d("CloudPasteApp", "History skip blank content messageId=${item.messageId.take(8)}")
                return
            }
            when (item.type) {
                "text" -> {
                    // Reusing the client's localId lets a server echo keep the id of the entry it
                    // replaces; without one, a fresh random UUID is used.
                    val messageId =
                        if (item.localId.isBlank()) UUID.randomUUID().toString() else item.localId
                    // The server's seq is stored as receivedMs, and at is stored as timeMs.
                    val message = TextMessage(
                        id = messageId,
                        text = item.content,
                        sender = sender,
                        timeMs = item.at,
                        isSelf = fromSelf,
                        messageId = item.messageId,
                        receivedMs = item.seq,
                    )
                    // Only the user's own items with a non-blank localId look for an existing
                    // entry. Messages from peers are always appended, even if their localId
                    // matches a listed id.
                    if (fromSelf) {
                        // A self-sent message may already be listed under its local id.
                        val index = if (!item.localId.isBlank()) {
                            // The match is limited to text entries, so an image or file with the
                            // same local id is not replaced.
                            messages.indexOfFirst { it is TextMessage && it.id == item.localId }
                        } else {
                            -1
                        }
                        if (index >= 0) {
                            // Replacing in place keeps the entry at its current position instead
                            // of moving it to the end.
                            messages[index] = message
                            Log.d(
                                "CloudPasteApp",
                                "History upgraded local self text seq=${item.seq} atIndex=${index}"
                            )
                        } else {
                            messages.add(message)
                        }
                    } else {
                        messages.add(message)
                    }
                    Log.d(
                        "CloudPasteApp",
                        "History applied text id=${item.messageId.take(8)} fromSelf=${fromSelf}"
                    )
                }

                "image" -> {
                    // Surrounding whitespace is trimmed from the content, which is stored as
                    // bytes; a blank thumbnail becomes null rather than an empty value.
                    val bytes = item.content.trim()
                    val thumbnail = if (!item.thumbnail.isBlank()) item.thumbnail.trim() else null
                    Log.d(
                        "CloudPasteApp",
                        "History image recv: raw=${item.content} thumb=${item.thumbnail} normalized=${bytes} id=${
                            item.messageId.take(8)
                        }"
                    )
                    val messageId =
                        if (item.localId.isBlank()) UUID.randomUUID().toString() else item.localId
                    val message = ImageMessage(
                        id = messageId,
                        bytes = bytes,
                        thumbnail = thumbnail,
                        sender = sender,
                        timeMs = item.at,
                        isSelf = fromSelf,
                        messageId = item.messageId,
                        receivedMs = item.seq,
                    )
                    if (fromSelf) {
                        // A self-sent image may already be listed under its local id.
                        val index = if (!item.localId.isBlank()) {
                            // The match is limited to image entries with the same local id.
                            messages.indexOfFirst { it is ImageMessage && it.id == item.localId }
                        } else {
                            -1
                        }
                        if (index >= 0) {
                            // The safe cast cannot fail here, because the index was found by an
                            // ImageMessage test.
                            val existing = messages[index] as? ImageMessage
                            // The bitmap already held by the local entry is carried into the
                            // server version, since the item itself provides none.
                            messages[index] = message.copy(bitmap = existing?.bitmap)
                            Log.d(
                                "CloudPasteApp",
                                "History upgraded local self image seq=${item.seq} atIndex=${index}"
                            )
                        } else {
                            messages.add(message)
                        }
                    } else {
                        messages.add(message)
                    }
                    Log.d(
                        "CloudPasteApp",
                        "History applied image id=${item.messageId.take(8)} fromSelf=${fromSelf}"
                    )
                }

                "file" -> {
                    // File content is trimmed the same way as image content.
                    val bytes = item.content.trim()
                    Log.d(
                        "CloudPasteApp",
                        "History file recv: raw=${item.content} normalized=${bytes} name=${item.fileName} size=${
                            item.size
                        } id=${item.messageId.take(8)}"
                    )
                    val messageId =
                        if (item.localId.isBlank()) UUID.randomUUID().toString() else item.localId
                    // A blank file name is replaced by "file"; size and mime are taken from the
                    // item as they are.
                    val message = FileMessage(
                        id = messageId,
                        bytes = bytes,
                        name = item.fileName.ifBlank { "file" },
                        size = item.size,
                        mime = item.mime,
                        sender = sender,
                        timeMs = item.at,
                        isSelf = fromSelf,
                        messageId = item.messageId,
                        receivedMs = item.seq,
                    )
                    if (fromSelf) {
                        // A self-sent file may already be listed under its local id.
                        val index = if (!item.localId.isBlank()) {
                            messages.indexOfFirst { it is FileMessage && it.id == item.localId }
                        } else {
                            -1
                        }
                        if (index >= 0) {
                            val existing = messages[index] as? FileMessage
                            // The local entry's uri is kept, because the server item does not
                            // carry one.
                            messages[index] = message.copy(uri = existing?.uri)
                            Log.d(
                                "CloudPasteApp",
                                "History upgraded local self file seq=${item.seq} atIndex=${index}"
                            )
                        } else {
                            messages.add(message)
                        }
                    } else {
                        messages.add(message)
                    }
                    Log.d(
                        "CloudPasteApp",
                        "History applied file id=${item.messageId.take(8)} fromSelf=${fromSelf}"
                    )
                }

                else -> Log.d(
                    "CloudPasteApp",
                    "History skip unsupported type=${item.type} id=${item.messageId.take(8)}"
                )
            }
        }
    }
}
