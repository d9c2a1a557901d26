package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.welrobex.app.snaproom.R
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The main screen's handlers of what the room's socket reports. They are called on the socket's
// thread and do their work on the screen's scope, on the main thread.

/** Adds a message another member sent to the room's list, and moves the room's sync mark on to it. */
private fun receive(
    scope: CoroutineScope, messages: StateList, context: Context, lastAt: StateMap, lastMessageId: StateMap,
    roomId: MutableValue<*>, item: HistoryItem,
) {
    // Merge, sort, sync mark and publish run in this order inside one launch. The mark moves only
    // once the entry is in the list, and publishing comes last, so the screen sees the sorted
    // list.
    scope.launch {
        // The server relays to the other members only, so the message is never this client's own.
        @Suppress("UNCHECKED_CAST")
        val list = messages as MutableList<ChatMessage>
        // The seen ids are read from the list just before merging, so they include entries that
        // earlier launches added.
        HistorySyncJob.merge(item, list, HistorySyncJob.seenIds(list), "", context)
        RoomMessages.normalize(messages)
        // The room id must be a String or the cast fails. It is trimmed to form the map key, and a
        // blank room leaves the mark as it was.
        RoomMessages.mergeSyncMark(lastAt, lastMessageId, (roomId.value as String).trim(), item.at, item.messageId)
        StateUpdates.publish(messages)
    }
}

/** A text from another member. */
class IncomingAction(
    private val scope: CoroutineScope, private val messages: StateList, private val context: Context,
    private val lastAt: StateMap, private val lastMessageId: StateMap, private val roomId: MutableValue<*>,
) : TextHandler {
    /**
     * The handler adds nothing of its own: text, image and file all go through the same receive.
     */
    override fun emit(item: HistoryItem) = receive(scope, messages, context, lastAt, lastMessageId, roomId, item)
}

/** An image from another member. */
class OutgoingAction(
    private val scope: CoroutineScope, private val messages: StateList, private val context: Context,
    private val lastAt: StateMap, private val lastMessageId: StateMap, private val roomId: MutableValue<*>,
) : ImageHandler {
    override fun emit(item: HistoryItem) = receive(scope, messages, context, lastAt, lastMessageId, roomId, item)
}

/** A file from another member. */
class ResendAction(
    private val scope: CoroutineScope, private val messages: StateList, private val context: Context,
    private val lastAt: StateMap, private val lastMessageId: StateMap, private val roomId: MutableValue<*>,
) : FileHandler {
    override fun emit(item: HistoryItem) = receive(scope, messages, context, lastAt, lastMessageId, roomId, item)
}

/** Starts a decompiled suspend lambda (a SuspendBlock or a compiled one) on the scope. */
internal fun CoroutineScope.launchBlock(block: Any) = launch {
    // The block gets the scope as receiver and the continuation. If it suspends, the launch waits
    // for it to resume; otherwise its value ends the call at once. A block that is not a Function2
    // fails the cast.
    suspendCoroutineUninterceptedOrReturn<Any?> {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Any?, Any?>).invoke(this, it)
    }
}

/**
 * Without a kind: the connection's state (a Boolean). Kind 5: the server refused a sent message: it
 * is marked failed and the reason shows. Kind 6: the server confirmed a sent message: the entry gets
 * the server's id, time and sequence, and the room's sync mark moves on. Kind 4 is the download of a
 * received file that the room screen hands a file entry to.
 */
class ScopedTask private constructor(private val kind: Int, private val scope: CoroutineScope, private val values: Array<Any?>) : ValueHandler, (Any?) -> Unit {
    /**
     * Kind 0: values[2] is the connection state that emit writes.
     */
    constructor(scope: CoroutineScope, roomMembers: StateMap, clientId: String, connected: MutableValue<Any?>, roomId: MutableValue<Any?>) :
        this(0, scope, arrayOf(roomMembers, clientId, connected, roomId))

    /**
     * Kind 5: values[0] is the list and values[2] the snackbar that shows the reason.
     */
    constructor(scope: CoroutineScope, messages: StateList, context: Context, snackbar: SnackbarState, roomId: MutableValue<Any?>, kind: Int) :
        this(kind, scope, arrayOf(messages, context, snackbar, roomId))

    /**
     * Confirmations: values[1] holds the times and values[2] the keys, in mergeSyncMark's order,
     * and values[3] holds the room id.
     */
    constructor(scope: CoroutineScope, messages: StateList, lastAt: StateMap, lastMessageId: StateMap, roomId: MutableValue<Any?>, kind: Int) :
        this(kind, scope, arrayOf(messages, lastAt, lastMessageId, roomId))

    /**
     * Kind 4: invoke passes messages, registry, context and roomId to DownloadCoroutine by these
     * indices.
     */
    constructor(messages: StateList, scope: CoroutineScope, registry: DownloadHelper, context: Context, roomId: MutableValue<Any?>, kind: Int) :
        this(kind, scope, arrayOf(messages, registry, context, roomId))

    /**
     * Every constructor puts the message list first, so values[0] is the list for every kind.
     */
    @Suppress("UNCHECKED_CAST")
    private val messages get() = values[0] as MutableList<ChatMessage>

    override fun emit(value: Any?) {
        scope.launch {
            // Any kind other than 0 and 5 goes to confirm, which reads values[1] to values[3] as
            // the two maps and the room id.
            when (kind) {
                0 -> (values[2] as MutableValue<Any?>).setValue(value)
                5 -> {
                    val item = value as HistoryItem
                    // The refusal names the entry by the local id it was sent under. Only a
                    // TextMessage can be marked this way; another kind under that id fails the
                    // cast.
                    StateUpdates.updateText(messages, item.localId) { (it as TextMessage).copy(isFailed = true) }
                    // Published before the reason shows, so the entry already appears failed while
                    // the snackbar is up.
                    StateUpdates.publish(messages)
                    (values[2] as SnackbarState).showSnackbar(item.content)
                }
                else -> confirm(value as HistoryItem)
            }
        }
    }

    private fun confirm(item: HistoryItem) {
        // A confirmation for an entry not in the list is dropped, and the sync mark does not move.
        val index = messages.indexOfFirst { it.id == item.localId }
        if (index < 0) {
            return
        }
        // Only the server's fields change, with seq going into receivedMs. A SystemMessage stays
        // as it is.
        messages[index] = when (val sent = messages[index]) {
            is TextMessage -> sent.copy(messageId = item.messageId, timeMs = item.at, receivedMs = item.seq)
            is ImageMessage -> sent.copy(messageId = item.messageId, timeMs = item.at, receivedMs = item.seq)
            is FileMessage -> sent.copy(messageId = item.messageId, timeMs = item.at, receivedMs = item.seq)
            is SystemMessage -> sent
        }
        // The server's time can move the entry, so the list is sorted again before publishing.
        RoomMessages.normalize(messages)
        val room = ((values[3] as MutableValue<*>).value as String).trim()
        RoomMessages.mergeSyncMark(values[1] as StateMap, values[2] as StateMap, room, item.at, item.messageId)
        StateUpdates.publish(messages)
    }

    /**
     * Kind 4: the download runs on the scope and outlives this call. A value that is not a
     * FileMessage fails the cast.
     */
    override fun invoke(file: Any?) {
        val entry = file as FileMessage
        scope.launchBlock(DownloadCoroutine(values[0], entry.id, values[1], values[2], entry, scope, values[3], 0))
    }
}

/** The room's members on joining it: the member set and the sender labels follow them. */
class JoinAction(
    private val scope: CoroutineScope, private val roomMembers: StateMap, private val clientId: String,
    private val messages: StateList, private val context: Context, private val roomId: MutableValue<Any?>,
) : JoinedHandler {
    /**
     * The roomId handed over must also be a ValueState, or the cast fails.
     */
    override fun emit(members: List<String>) {
        scope.launchBlock(UploadCoroutine(members, clientId, roomMembers, messages, context, roomId as ValueState<*>, null))
    }
}

/** The room was cleared by another member: the room's messages go and the screen goes home with the notice. */
class PickAction private constructor(private val scope: CoroutineScope, private val values: Array<Any?>) : DestroyedHandler, (Any?) -> Unit {
    /**
     * emit reads context, history, messages, snackbar, roomId, mode and lastToken at these
     * indices.
     */
    constructor(
        scope: CoroutineScope, context: Context, history: StateList, messages: StateList, snackbar: SnackbarState,
        roomId: MutableValue<Any?>, mode: MutableValue<Any?>, lastToken: MutableValue<Any?>,
    ) : this(scope, arrayOf(context, history, messages, snackbar, roomId, mode, lastToken))

    /**
     * Also the sending of a picked image: it shows at once as the user's own and is uploaded and sent;
     * with the room's switch on it goes as a file instead.
     */
    constructor(
        scope: CoroutineScope, context: Context, messages: StateList, urls: UploadUrls, snackbar: SnackbarState,
        handlers: RealtimeSocketClient, roomToggle: MutableValue<Any?>, connected: MutableValue<Any?>,
    ) : this(scope, arrayOf(context, messages, urls, snackbar, handlers, roomToggle, connected))

    /**
     * Only an instance made with the first constructor can take this call; with the second one the
     * casts fail.
     */
    override fun emit(token: String) {
        @Suppress("UNCHECKED_CAST")
        scope.launchBlock(
            DownloadCoroutine(
                values[0] as Context, values[2] as SnapshotStateList<ChatMessage>, values[1] as StateList, values[3] as SnackbarState,
                values[4] as MutableState<String>, values[5] as MutableState<Screen>, values[6] as MutableState<Any?>,
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(picked: Any?) {
        // Only an instance made with the second constructor gets here: values[5] is the switch and
        // values[6] the connection state.
        val context = values[0] as Context
        val messages = values[1] as MutableList<ChatMessage>
        val urls = values[2] as UploadUrls
        val snackbar = values[3] as SnackbarState
        val handlers = values[4] as RealtimeSocketClient
        val connected = values[6] as MutableState<Boolean>
        val uri = picked as Uri
        // Only an exact true sends the image as a file; false or null sends it as an image.
        if ((values[5] as MutableValue<*>).value == true) {
            scope.launch { FileUploadCoroutine(context, uri, messages, urls, snackbar, handlers, scope, connected) }
            return
        }
        // image.id is handed to the upload as well, so later updates find this entry by it.
        val image = ImageMessage(
            id = UUID.randomUUID().toString(), isSelf = true, sender = context.getString(R.string.sender_me),
            timeMs = System.currentTimeMillis(), showProgress = true, uri = uri,
        )
        // The entry is added and published before the upload starts, so the picture shows with its
        // progress at once.
        messages.add(image)
        StateUpdates.publish(messages)
        scope.launchBlock(
            ItemUploadCoroutine(image, messages as StateStore<ChatMessage>, image.id, snackbar, context, urls, handlers, System.nanoTime(), scope, connected, null, 1)
        )
    }
}

/** The room's members after another member joined or left it. */
class RoomAction private constructor(private val kind: Int, private val values: Array<Any?>) : MembersHandler, (Any?) -> DisposableEffectResult {
    /**
     * The kind 1 effect (invoke) uses this constructor.
     */
    constructor(
        lifecycle: LifecycleRef, handlers: RealtimeSocketClient, clientId: String, roomId: MutableValue<Any?>,
        mode: MutableValue<Any?>, counter: IntState, kind: Int,
    ) : this(kind, arrayOf(lifecycle, handlers, clientId, roomId, mode, counter))

    /**
     * emit uses this one and reads scope, clientId, roomMembers, messages, context and roomId by
     * index.
     */
    constructor(
        scope: CoroutineScope, clientId: String, roomMembers: StateMap, messages: StateList, context: Context,
        roomId: MutableValue<Any?>, kind: Int,
    ) : this(kind, arrayOf(scope, clientId, roomMembers, messages, context, roomId))

    override fun emit(members: List<String>) {
        (values[0] as CoroutineScope).launchBlock(
            UploadCoroutine(members, values[1] as String, values[2] as StateMap, values[3] as StateList, values[4] as Context, values[5] as ValueState<*>, null)
        )
    }

    /**
     * Kind 1, a disposable effect: while the screen is shown, each time the app comes back to the
     * foreground in a room it joins the room again if the connection was lost, and syncs the room's
     * history again.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): DisposableEffectResult {
        val lifecycle = (values[0] as LifecycleRef).lifecycle
        val handlers = values[1] as RealtimeSocketClient
        val roomId = values[3] as MutableValue<Any?>
        val mode = values[4] as MutableValue<Any?>
        val counter = values[5] as IntState
        var registering = true
        val observer = object : LifecycleObserver {
            override fun onStart(owner: LifecycleRef) {
                // Adding the observer to a started lifecycle tells it of that start at once: that one
                // is not a return to the foreground.
                if (registering) {
                    return
                }
                val room = (roomId.value as String).trim()
                if (mode.value == ScreenMode.Room && room.isNotBlank()) {
                    // The room is joined again only when the client reports it is not joined; the
                    // history sync below runs either way.
                    if (!handlers.joined) {
                        handlers.connect(room, values[2] as String)
                    }
                    // Each return to the foreground adds one to the counter, and that change is
                    // what starts the sync again.
                    counter.setIntValue(counter.current() + 1)
                }
            }
        }
        lifecycle.addObserver(observer)
        // Cleared only after addObserver returns, so only the start reported during registration
        // is skipped.
        registering = false
        // Disposing removes the observer, so nothing rejoins once the screen has left.
        return DisposableEffectResult { lifecycle.removeObserver(observer) }
    }
}

/** Kind 3: a state of the connection shows as a snackbar. Kind 2: sends a failed text again. */
class SnackAction private constructor(private val kind: Int, private val values: Array<Any?>) : StatusHandler, (Any?) -> Unit {
    constructor(kind: Int, scope: CoroutineScope, snackbar: SnackbarState, context: Context) : this(kind, arrayOf(scope, snackbar, context))

    constructor(kind: Int, messages: StateList, handlers: RealtimeSocketClient, connected: MutableValue<Any?>) :
        this(kind, arrayOf(messages, handlers, connected))

    override fun emit(event: StatusEvent) {
        // This when has no else, so a new RealtimeStatus will not compile until it gets a text.
        val text = when (event.status) {
            RealtimeStatus.MissingServerUrl -> "No server address"
            RealtimeStatus.ConnectionFailedRetrying -> "Connection failed, retrying"
        }
        (values[0] as CoroutineScope).launch { (values[1] as SnackbarState).showSnackbar(text) }
    }

    override fun invoke(failed: Any?) {
        val message = failed as TextMessage
        @Suppress("UNCHECKED_CAST")
        val messages = values[0] as MutableList<ChatMessage>
        // The text is sent again only while connected and when sendText accepts it; otherwise the
        // entry stays failed and nothing shows.
        if ((values[2] as MutableValue<*>).value == true && (values[1] as RealtimeSocketClient).sendText(message.text, message.id)) {
            // The message keeps its id, so the confirmation for the resend finds the same entry.
            StateUpdates.updateText(messages, message.id) { (it as TextMessage).copy(isFailed = false) }
            StateUpdates.publish(messages)
        }
    }
}
