package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// The effects that the main screen (ImageDefaults.drawCloudPasteScreen) starts.

private fun prefs(context: Context) = context.getSharedPreferences("cloudpaste_prefs", 0)

/** The preference key of each switch, by the number FlagEffect is given for it. */
private fun flagKey(kind: Int) = when (kind) {
    // FlagEffect and SettingsEffect must use the same kind numbers for each key.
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
        // The state's current value is the default, so before anything is saved each switch keeps
        // its InitialValue.
        homeToggle.setValue(saved.getBoolean(flagKey(1), homeToggle.value as Boolean))
        homeOption.setValue(saved.getBoolean(flagKey(2), homeOption.value as Boolean))
        roomToggle.setValue(saved.getBoolean(flagKey(0), roomToggle.value as Boolean))
        // The list is replaced, not appended to.
        history.clear()
        history.addAll(RecentRooms.load(context))
    }
}

/** Keeps a switch on the device each time it changes; kind 1 is the history switch, 2 the home option, 0 the room's. */
class FlagEffect(private val context: Context, private val flag: MutableValue<Any?>, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast fails if the flag holds anything but a Boolean.
        prefs(context).edit().putBoolean(flagKey(kind), flag.value as Boolean).apply()
    }
}

/**
 * While a room is open whose messages are kept on the device, the room's messages are saved as they
 * change (StateUpdates.publish). That starts once the room's saved messages have been loaded (the loader
 * then sets lastToken to the room), so that they are not overwritten first, and stops otherwise.
 */
class UploadEffect(
    private val roomId: MutableValue<Any?>, private val mode: MutableValue<Any?>, private val homeToggle: MutableValue<Any?>,
    private val lastToken: MutableValue<Any?>, private val messages: StateList, private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val room = (roomId.value as String).trim()
        // All four must hold. lastToken equal to the room is the loader's sign that the saved
        // messages are loaded.
        val kept = mode.value == ScreenMode.Room && homeToggle.value == true && room.isNotBlank() && lastToken.value == room
        // A null room stops publish from saving.
        StateUpdates.showRoom(messages, context, if (kept) room else null)
    }
}
