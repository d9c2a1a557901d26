package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// The effects that the main screen (ImageDefaults.drawCloudPasteScreen) starts.

private fun prefs(context: Context) = context.getSharedPreferences("cloudpaste_prefs", 0)

/** The preference key of each switch, by the number FlagEffect is given for it. */
private fun flagKey(kind: Int) = when (kind) {
    1 -> "keep_history"
    2 -> "home_option"
    else -> "room_option"
}

/** Once, when the screen starts: the switches and the recent rooms as this device keeps them. */
class SettingsEffect(
    private val history: StateList, private val context: Context, private val homeToggle: MutableValue<Any?>,
    private val homeOption: MutableValue<Any?>, private val roomToggle: MutableValue<Any?>, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = prefs(context)
        homeToggle.setValue(saved.getBoolean(flagKey(1), homeToggle.value as Boolean))
        homeOption.setValue(saved.getBoolean(flagKey(2), homeOption.value as Boolean))
        roomToggle.setValue(saved.getBoolean(flagKey(0), roomToggle.value as Boolean))
        history.clear()
        history.addAll(RecentRooms.load(context))
    }
}

/** Keeps a switch on the device each time it changes; kind 1 is the history switch, 2 the home option, 0 the room's. */
class FlagEffect(private val context: Context, private val flag: MutableValue<Any?>, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        prefs(context).edit().putBoolean(flagKey(kind), flag.value as Boolean).apply()
    }
}

/**
 * While a room is open whose messages are kept on the device, saves them each time they change. It
 * starts once the room's saved messages have been loaded (the loader then sets lastToken to the
 * room), so that they are not overwritten first.
 */
class UploadEffect(
    private val roomId: MutableValue<Any?>, private val mode: MutableValue<Any?>, private val homeToggle: MutableValue<Any?>,
    private val lastToken: MutableValue<Any?>, private val messages: StateList, private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val room = (roomId.value as String).trim()
        if (mode.value != ScreenMode.Room || homeToggle.value != true || room.isBlank() || lastToken.value != room) {
            return
        }
        snapshotFlow { messages.filterIsInstance<ChatMessage>() }.collect { saveRoomMessages(context, room, it) }
    }
}

/**
 * A disposable effect: while the screen is shown, each time the app comes back to the foreground in a
 * room it joins the room again if the connection was lost, and syncs the room's history again.
 */
class RoomAction(
    private val lifecycle: LifecycleRef, private val handlers: RealtimeSocketClient, private val clientId: String,
    private val roomId: MutableValue<Any?>, private val mode: MutableValue<Any?>, private val counter: IntState, kind: Int,
) : (Any?) -> DisposableEffectResult {
    override fun invoke(scope: Any?): DisposableEffectResult {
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
                    if (!handlers.joined) {
                        handlers.connect(room, clientId)
                    }
                    counter.setIntValue(counter.current() + 1)
                }
            }
        }
        lifecycle.lifecycle.addObserver(observer)
        registering = false
        return DisposableEffectResult { lifecycle.lifecycle.removeObserver(observer) }
    }
}
