package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The main screen's handlers of what the room's socket reports. They are called on the socket's
// thread and do their work on the screen's scope, on the main thread.

/** Adds a message another member sent to the room's list, and moves the room's sync mark on to it. */
private fun receive(
    scope: CoroutineScope, messages: StateList, context: Context, lastAt: StateMap, lastMessageId: StateMap,
    roomId: MutableValue<*>, item: HistoryItem,
) {
    scope.launch {
        // The server relays to the other members only, so the message is never this client's own.
        @Suppress("UNCHECKED_CAST")
        val list = messages as MutableList<ChatMessage>
        HistorySyncJob.merge(item, list, HistorySyncJob.seenIds(list), "", context)
        RoomMessages.normalize(messages)
        RoomMessages.mergeSyncMark(lastAt, lastMessageId, (roomId.value as String).trim(), item.at, item.messageId)
    }
}

/** A text from another member. */
class IncomingAction(
    private val scope: CoroutineScope, private val messages: StateList, private val context: Context,
    private val lastAt: StateMap, private val lastMessageId: StateMap, private val roomId: MutableValue<*>,
) : js {
    override fun emit(item: HistoryItem) = receive(scope, messages, context, lastAt, lastMessageId, roomId, item)
}

/** An image from another member. */
class OutgoingAction(
    private val scope: CoroutineScope, private val messages: StateList, private val context: Context,
    private val lastAt: StateMap, private val lastMessageId: StateMap, private val roomId: MutableValue<*>,
) : ks {
    override fun emit(item: HistoryItem) = receive(scope, messages, context, lastAt, lastMessageId, roomId, item)
}

/** A file from another member. */
class ResendAction(
    private val scope: CoroutineScope, private val messages: StateList, private val context: Context,
    private val lastAt: StateMap, private val lastMessageId: StateMap, private val roomId: MutableValue<*>,
) : ns {
    override fun emit(item: HistoryItem) = receive(scope, messages, context, lastAt, lastMessageId, roomId, item)
}
