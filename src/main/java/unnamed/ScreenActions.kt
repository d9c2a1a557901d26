package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.welrobex.app.snaproom.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

// The callbacks that the main screen (ImageDefaults.drawCloudPasteScreen) hands to its screens.

private fun pins(context: Context) = context.getSharedPreferences("cloudpaste_room_pins", 0)

/** The first value of one of the main screen's saveable states, by the number the screen gives it. */
class InitialValue(private val kind: Int) : () -> MutableState<Any?> {
    // Kind 20 starts as ScreenMode.Entry, kind 22 starts true, and kinds 23, 24, 26 and 28 start
    // false. Every other kind starts as an empty string.
    override fun invoke(): MutableState<Any?> = MutableState(
        when (kind) {
            20 -> ScreenMode.Entry
            22 -> true
            23, 24, 26, 28 -> false
            else -> ""
        }
    )
}

/** Sets a switch. */
class ToggleAction(private val flag: MutableValue<Any?>, kind: Int) : (Any?) -> Unit {
    /**
     * Any value is stored as given, with no check of its type.
     */
    override fun invoke(value: Any?) = flag.setValue(value)
}

/** Back, in a room: leaves it. */
class BackAction(private val leaveRoom: () -> Any?, kind: Int) : () -> Unit {
    override fun invoke() {
        leaveRoom()
    }
}

/**
 * Kind 0 opens a room by its token: a room with a saved PIN asks for it first. Kind 1 confirms the
 * PIN asked for: the right one opens the room, a wrong one is refused. The two kinds are handed
 * their states in different orders.
 */
class PinAction(
    private val context: Context, private val pinTarget: MutableValue<Any?>, second: MutableValue<Any?>,
    private val pinInput: MutableValue<Any?>, fourth: MutableValue<Any?>, fifth: MutableValue<Any?>,
    sixth: MutableValue<Any?>, seventh: MutableValue<Any?>, private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The same seven states arrive in two orders. Kind 0 gets (pinTarget, pinError, pinInput,
     * dialogVisible, connected, roomId, mode). Kind 1 gets (pinTarget, dialogVisible, pinInput,
     * connected, roomId, mode, pinError).
     */
    private val pinError = if (kind == 0) second else seventh
    private val dialogVisible = if (kind == 0) fourth else second
    private val connected = if (kind == 0) fifth else fourth
    private val roomId = if (kind == 0) sixth else fifth
    private val mode = if (kind == 0) seventh else sixth

    /**
     * A room without a saved PIN reads as "".
     */
    private fun savedPin(token: String) = pins(context).getString(token, "").orEmpty()

    private fun open(token: String) {
        // connected is set false before the room changes, so the new room never counts as
        // connected until it connects.
        connected.setValue(false)
        roomId.setValue(token)
        mode.setValue(ScreenMode.Room)
    }

    override fun invoke(value: Any?) {
        if (kind == 0) {
            // The token is trimmed, as ContextAction trims the room it saves a PIN under, so both
            // use the same key.
            val token = (value as String).trim()
            if (savedPin(token).isBlank()) {
                open(token)
            } else {
                pinTarget.setValue(token)
                // Each time the dialog opens it starts with empty input and no error.
                pinInput.setValue("")
                pinError.setValue(false)
                dialogVisible.setValue(true)
            }
        } else {
            // This is the room kind 0 kept while it asked for the PIN.
            val token = pinTarget.value as String
            // The typed PIN is compared exactly, without trimming, while saved PINs are trimmed.
            if (value == savedPin(token)) {
                dialogVisible.setValue(false)
                pinInput.setValue("")
                pinError.setValue(false)
                open(token)
            } else {
                // The dialog stays open and the input stays as typed.
                pinError.setValue(true)
            }
        }
    }
}

/** Kind 1 connects to the room again; kind 2 closes the PIN dialog. */
class ExitAction private constructor(private val kind: Int, private val values: Array<Any?>) : () -> Unit {
    /**
     * values holds (handlers, clientId, connected, roomId).
     */
    constructor(handlers: RealtimeSocketClient, clientId: String, connected: MutableValue<Any?>, roomId: MutableValue<Any?>, kind: Int) :
        this(kind, arrayOf(handlers, clientId, connected, roomId))

    /**
     * values holds (dialogVisible, pinInput, pinTarget, pinError).
     */
    constructor(dialogVisible: MutableValue<Any?>, pinInput: MutableValue<Any?>, pinTarget: MutableValue<Any?>, pinError: MutableValue<Any?>, kind: Int) :
        this(kind, arrayOf(dialogVisible, pinInput, pinTarget, pinError))

    @Suppress("UNCHECKED_CAST")
    private fun state(index: Int) = values[index] as MutableValue<Any?>

    override fun invoke() {
        if (kind == 1) {
            // connected is marked false before connecting again to the trimmed room id.
            state(2).setValue(false)
            (values[0] as RealtimeSocketClient).connect((state(3).value as String).trim(), values[1] as String)
        } else {
            // This hides the dialog, empties the input and the target, and clears the error.
            state(0).setValue(false)
            state(1).setValue("")
            state(2).setValue("")
            state(3).setValue(false)
        }
    }
}

/** Kind 11 takes a room off the recent rooms; kind 12 saves the room's PIN (a blank one removes it). */
class ContextAction(private val kind: Int, private val context: Context, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 11) {
            val history = target as StateList
            // remove matches by equality, and RecentEntry does not override equals. Only the same
            // instance that is in the list is removed.
            history.remove(value)
            RecentRooms.save(context, history.filterIsInstance<RecentEntry>())
        } else {
            val room = ((target as MutableValue<*>).value as String).trim()
            val pin = (value as String).trim()
            val editor = pins(context).edit()
            // A blank PIN removes the key, so savedPin reads "" and the room opens without asking.
            if (pin.isBlank()) editor.remove(room) else editor.putString(room, pin)
            editor.apply()
        }
    }
}

/**
 * Kind 15 is the screen's disposable effect that disconnects from the room when the screen goes;
 * kind 16 removes an entry from the chat list.
 */
class DisposeAction(private val kind: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 15) {
            // disconnect runs when the effect leaves the composition.
            return DisposableEffectResult { (target as RealtimeSocketClient).disconnect() }
        }
        (target as StateList).remove(value)
        // publish runs after the removal, so the saved history no longer has the entry.
        StateUpdates.publish(target)
        return Unit
    }
}

/** Sends a text: it shows at once as the user's own, and is marked failed when it cannot be sent. */
class SendTextAction(
    private val messages: StateList, private val context: Context, private val handlers: RealtimeSocketClient,
    private val connected: MutableValue<Any?>, kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val text = value as String
        val id = UUID.randomUUID().toString()
        // The entry is added before any send, so it shows even when sending fails. Its random id
        // is how updateText finds it again.
        messages.add(TextMessage(id = id, text = text, sender = context.getString(R.string.sender_me), timeMs = System.currentTimeMillis(), isSelf = true))
        // When not connected, nothing is sent. A false result from sendText also marks the entry
        // failed.
        if (connected.value != true || !handlers.sendText(text, id)) {
            StateUpdates.updateText(messages, id) { (it as TextMessage).copy(isFailed = true) }
        }
        // publish runs after the failed mark, so the saved copy keeps it.
        StateUpdates.publish(messages)
    }
}

/**
 * Without a kind: sends a picked file (copied, uploaded, then sent). Kinds 1 and 2: sends again a file
 * or an image whose upload or sending failed.
 */
class SendFileAction private constructor(private val kind: Int, private val scope: CoroutineScope, private val values: Array<Any?>) : (Any?) -> Unit {
    constructor(
        scope: CoroutineScope, context: Context, messages: StateList, urls: UploadUrls, snackbar: SnackbarState,
        handlers: RealtimeSocketClient, connected: MutableValue<Any?>,
    ) : this(0, scope, arrayOf(context, messages, urls, snackbar, handlers, connected))

    constructor(
        messages: StateList, scope: CoroutineScope, snackbar: SnackbarState, context: Context, urls: UploadUrls,
        handlers: RealtimeSocketClient, connected: MutableValue<Any?>, kind: Int,
    ) : this(kind, scope, arrayOf(context, messages, urls, snackbar, handlers, connected))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val context = values[0] as Context
        val urls = values[2] as UploadUrls
        val snackbar = values[3] as SnackbarState
        val handlers = values[4] as RealtimeSocketClient
        val connected = values[5] as MutableState<Boolean>
        if (kind == 0) {
            val messages = values[1] as MutableList<ChatMessage>
            // Kind 0 gets a Uri; the upload runs in the scope and this returns at once.
            scope.launch { FileUploadCoroutine(context, value as Uri, messages, urls, snackbar, handlers, scope, connected) }
            return
        }
        // Kinds 1 and 2 get the message itself. The last argument below is 0 for a FileMessage and
        // 1 for anything else.
        val item = value as ChatMessage
        val retry = ItemUploadCoroutine(
            item, values[1] as StateStore<ChatMessage>, item.id, snackbar, context, urls, handlers, System.nanoTime(), scope, connected,
            null, if (item is FileMessage) 0 else 1,
        )
        scope.launchBlock(retry)
    }
}

/** Clears the room for everyone: its messages go here and on the server, and the others are sent home. */
class ClearAction(
    private val messages: StateList, private val context: Context, private val handlers: RealtimeSocketClient,
    private val scope: CoroutineScope, private val roomId: MutableValue<Any?>, private val connected: MutableValue<Any?>,
    private val snackbar: SnackbarState,
) : () -> Unit {
    override fun invoke() {
        // When offline, or when the clear cannot be sent, nothing is cleared here; only the
        // snackbar shows.
        if (connected.value != true || !handlers.sendPayload("clear", JSONObject())) {
            scope.launch { snackbar.showSnackbar(context.getString(R.string.status_offline)) }
            return
        }
        // Local messages go only after the clear has been handed to the socket.
        messages.clear()
        // The room is trimmed, matching the key its messages are saved under.
        clearRoomMessages(context, (roomId.value as String).trim())
    }
}

/** Leaves the room: the connection ends, the room's messages leave the screen, and the screen goes home. */
class LeaveAction(
    private val context: Context, private val history: StateList, private val handlers: RealtimeSocketClient,
    private val messages: StateList, private val roomId: MutableValue<Any?>, private val connected: MutableValue<Any?>,
    private val mode: MutableValue<Any?>, private val lastToken: MutableValue<Any?>,
) : () -> Unit {
    override fun invoke() {
        // The room's saved messages stay on the device; only the screen's copy is cleared.
        handlers.disconnect()
        connected.setValue(false)
        messages.clear()
        mode.setValue(ScreenMode.Entry)
        // Once lastToken is no longer the room, UploadEffect stops saving it.
        lastToken.setValue(null)
        history.clear()
        // The recent rooms are reloaded from the device, not kept from before.
        history.addAll(RecentRooms.load(context))
    }
}

/** Kind 0 opens the room whose token was typed; kind 1 creates a room with a new token and opens it. */
class ShareAction(
    private val scope: CoroutineScope, private val pinAction: (Any?) -> Any?, private val snackbar: SnackbarState,
    private val context: Context, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val token = (value as String?).orEmpty().trim()
        if (kind == 1) {
            // A typed token is used as it is. A blank one gets the first 8 hex characters of a
            // random UUID with the dashes removed. Either way it goes through pinAction, so a
            // saved PIN is still asked for.
            pinAction(token.ifBlank { UUID.randomUUID().toString().replace("-", "").take(8) })
        } else if (token.isBlank()) {
            scope.launch { snackbar.showSnackbar("Enter a room token") }
        } else {
            pinAction(token)
        }
    }
}

/**
 * What another app shared into this one: in a room, shared text is sent and shared images are sent, and
 * the shared content is then cleared; outside a room it waits until one is open.
 */
class ArgsEffect(
    private val args: ScreenArgs?, private val history: StateList, private val context: Context, private val snackbar: SnackbarState,
    private val sendText: (Any?) -> Any?, private val onExit: () -> Any?, private val mode: MutableValue<Any?>,
    private val roomId: MutableValue<Any?>, private val pickFile: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without an open room this returns without calling onExit, so the shared content stays
        // for later.
        if (args == null || mode.value != ScreenMode.Room || (roomId.value as String).isBlank()) {
            return
        }
        when (args) {
            is SharedTextContent -> sendText(args.text)
            is SharedImageContent -> args.uris.forEach { pickFile(it) }
        }
        // onExit runs only after the content has been handed on.
        onExit()
    }
}

/**
 * Kind 0, back in a room: the screen goes home and the room's messages leave it; with the home option
 * on, the room's messages are also forgotten on this device. Kind 1 is rememberSaveable's side effect,
 * which hands the latest value to its holder.
 */
class DeferredCall private constructor(private val kind: Int, private val values: Array<Any?>) : () -> Unit {
    constructor(
        context: Context, messages: StateList, roomId: MutableValue<Any?>, homeOption: MutableValue<Any?>,
        mode: MutableValue<Any?>, lastToken: MutableValue<Any?>, kind: Int,
    ) : this(kind, arrayOf(context, messages, roomId, homeOption, mode, lastToken))

    constructor(holder: SaveableHolder, saver: Saver, registry: SaveableRegistry?, key: String, value: Any?, inputs: Array<Any?>, kind: Int) :
        this(kind, arrayOf(holder, saver, registry, key, value, inputs))

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) {
            (values[0] as SaveableHolder).update(values[1] as Saver, values[2] as SaveableRegistry?, values[3] as String, values[4], values[5] as Array<Any?>)
            return
        }
        // The room is read before mode and lastToken change.
        val room = ((values[2] as MutableValue<*>).value as String).trim()
        (values[4] as MutableValue<Any?>).setValue(ScreenMode.Entry)
        (values[5] as MutableValue<Any?>).setValue(null)
        (values[1] as StateList).clear()
        // Only with the home option on are the room's saved messages removed.
        if ((values[3] as MutableValue<*>).value == true) {
            clearRoomMessages(values[0] as Context, room)
        }
    }
}

/** The restart of the main screen's composition. */
class ScreenRestart(private val changed: Int, kind: Int, private val args: ScreenArgs?, private val onExit: () -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ImageDefaults.drawCloudPasteScreen(args, onExit, composer, changed or 1)
}

/** Keeps the decoded picture of an image entry, so that it is not decoded again. */
class ItemAction(kind: Int, private val messages: StateList) : (Any?, Any?) -> Unit {
    override fun invoke(id: Any?, bitmap: Any?) {
        // The bitmap is not saved, so there is no publish after this.
        StateUpdates.updateImage(messages, id as String) { (it as ImageMessage).copy(bitmap = bitmap as Bitmap) }
    }
}
