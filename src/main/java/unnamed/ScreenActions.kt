package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welrobex.app.snaproom.R
import java.util.UUID

// The callbacks that the main screen (ImageDefaults.drawCloudPasteScreen) hands to its screens.

private fun pins(context: Context) = context.getSharedPreferences("cloudpaste_room_pins", 0)

/** The first value of one of the main screen's saveable states, by the number the screen gives it. */
class InitialValue(private val kind: Int) : () -> MutableState<Any?> {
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
    private val pinError = if (kind == 0) second else seventh
    private val dialogVisible = if (kind == 0) fourth else second
    private val connected = if (kind == 0) fifth else fourth
    private val roomId = if (kind == 0) sixth else fifth
    private val mode = if (kind == 0) seventh else sixth

    private fun savedPin(token: String) = pins(context).getString(token, "").orEmpty()

    private fun open(token: String) {
        connected.setValue(false)
        roomId.setValue(token)
        mode.setValue(ScreenMode.Room)
    }

    override fun invoke(value: Any?) {
        if (kind == 0) {
            val token = (value as String).trim()
            if (savedPin(token).isBlank()) {
                open(token)
            } else {
                pinTarget.setValue(token)
                pinInput.setValue("")
                pinError.setValue(false)
                dialogVisible.setValue(true)
            }
        } else {
            val token = pinTarget.value as String
            if (value == savedPin(token)) {
                dialogVisible.setValue(false)
                pinInput.setValue("")
                pinError.setValue(false)
                open(token)
            } else {
                pinError.setValue(true)
            }
        }
    }
}

/** Kind 1 connects to the room again; kind 2 closes the PIN dialog. */
class ExitAction private constructor(private val kind: Int, private val values: Array<Any?>) : () -> Unit {
    constructor(handlers: RealtimeSocketClient, clientId: String, connected: MutableValue<Any?>, roomId: MutableValue<Any?>, kind: Int) :
        this(kind, arrayOf(handlers, clientId, connected, roomId))

    constructor(dialogVisible: MutableValue<Any?>, pinInput: MutableValue<Any?>, pinTarget: MutableValue<Any?>, pinError: MutableValue<Any?>, kind: Int) :
        this(kind, arrayOf(dialogVisible, pinInput, pinTarget, pinError))

    @Suppress("UNCHECKED_CAST")
    private fun state(index: Int) = values[index] as MutableValue<Any?>

    override fun invoke() {
        if (kind == 1) {
            state(2).setValue(false)
            (values[0] as RealtimeSocketClient).connect((state(3).value as String).trim(), values[1] as String)
        } else {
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
            history.remove(value)
            RecentRooms.save(context, history.filterIsInstance<RecentEntry>())
        } else {
            val room = ((target as MutableValue<*>).value as String).trim()
            val pin = (value as String).trim()
            val editor = pins(context).edit()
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
            return DisposableEffectResult { (target as RealtimeSocketClient).disconnect() }
        }
        (target as StateList).remove(value)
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
        messages.add(TextMessage(id = id, text = text, sender = context.getString(R.string.sender_me), timeMs = System.currentTimeMillis(), isSelf = true))
        if (connected.value != true || !handlers.sendText(text, id)) {
            StateUpdates.updateText(messages, id) { (it as TextMessage).copy(isFailed = true) }
        }
    }
}
