package unnamed

import com.welrobex.app.snaproom.R

/** The home screen: open a room by its token or create one, the recent rooms, and the two switches. */
object HomeScreen {
    /** A size (dp) that ImageDefaults' icon button reads and does not use. */
    @JvmField
    val DEFAULT_SIZE = 40f

    /**
     * onOpenRoom and onCreateRoom get a token (create: "", the action makes one); a tap on a recent
     * room opens it, and its Remove button gives the entry to onRemoveRecent. The switches: keep each
     * room's messages on this device, and forget a room's messages when leaving it.
     */
    @JvmStatic
    fun render(
        modifier: Modifier, history: List<*>, onOpenRoom: (Any?) -> Any?, onCreateRoom: (Any?) -> Any?,
        onRemoveRecent: (Any?) -> Any?, keepMessages: Boolean, onKeepMessages: (Any?) -> Any?, forgetOnLeave: Boolean,
        onForgetOnLeave: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The typed token lives in this state and not in the caller.
        val token = composer.textState("")
        LayoutComposables.column(modifier, composer) { _, _ ->
            TextFields.textField(token.value, { token.value = it as String }, Resources.string(R.string.home_room_token, composer), composer)
            // The token goes out as typed, even if blank or with spaces, so onOpenRoom has to
            // check it.
            Widgets.textButton(Resources.string(R.string.home_open_room, composer), { onOpenRoom(token.value) }, composer)
            // Create always passes "", and whatever is in the field is ignored.
            Widgets.textButton(Resources.string(R.string.home_create_room, composer), { onCreateRoom("") }, composer)
            composer.group(RECENT) {
                if (history.isNotEmpty()) {
                    TextComposables.text(Resources.string(R.string.home_recent_rooms, composer), null, composer)
                    // At most five recent rooms are shown, and the rest of the list is not.
                    for (entry in history.take(5)) {
                        // Every entry must be a RecentEntry, or this throws ClassCastException.
                        val room = (entry as RecentEntry).token
                        LayoutComposables.row(Modifiers.clickable(Modifiers.BASE, true, null, { onOpenRoom(room) }, 0), composer) { _, _ ->
                            TextComposables.text(room, null, composer)
                            // The whole entry goes to onRemoveRecent, not only its token.
                            Widgets.textButton(Resources.string(R.string.remove, composer), { onRemoveRecent(entry) }, composer)
                        }
                    }
                }
            }
            switchRow(Resources.string(R.string.home_keep_messages, composer), keepMessages, onKeepMessages, composer)
            switchRow(Resources.string(R.string.home_forget_on_leave, composer), forgetOnLeave, onForgetOnLeave, composer)
        }
    }

    private const val RECENT = 1
}
