/*
 * Renders HomeScreen, RoomScreen, the input dialog and the snackbar host one at a time in a
 * Robolectric activity and drives them through the layout tree with text lookups, input and
 * clicks. Callbacks come from record, which appends "name argument" to calls. Each test therefore
 * ends by comparing that ordered list with what the taps should have triggered. show sets the
 * content once and returns a function that idles the main looper before handing back the root
 * node, so every lookup sees the tree after pending recomposition.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen, the room screen, the input dialog and the snackbar host, each on its own, as a person uses them. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Each test instance gets its own activity and so its own composition.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    /**
     * The argument is turned into text, so an empty string argument shows as "name " with a
     * trailing space.
     */
    private fun record(name: String): (Any?) -> Any? = { calls += "$name $it" }

    /**
     * Call the returned function for every lookup; a root node held across clicks would not
     * reflect later recompositions.
     */
    private fun show(content: (Composer) -> Unit): () -> LayoutNode {
        ComposeContent.setContent(activity) { composer: Composer, _: Int -> content(composer) }
        return { idle(); activity.composition.rootNode }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The first node whose text is exactly this. */
    private fun LayoutNode.exact(text: String): LayoutNode? = if (this.text == text) this else children.firstNotNullOfOrNull { it.exact(text) }

    @Test
    fun theHomeScreenOpensCreatesAndListsAtMostFiveRecentRooms() {
        // Six entries in order; the test expects room6, the last, to be left off screen.
        val history = SnapshotStateList<Any?>().apply { (1..6).forEach { add(RecentEntry("room$it", it.toLong())) } }
        val keep = MutableState(true)
        val tree = show {
            // keep is read on each composition and its setter writes back, so the switch redraws
            // with the new value; the trailing 54 and 0 are passed as they stand.
            HomeScreen.render(Modifiers.BASE, history, record("open"), record("create"), record("remove"), keep.value,
                { keep.value = it as Boolean }, false, record("forget"), it, 54, 0)
        }
        tree().find("Room token")!!.input("abc")
        tree().find("Open room")!!.click()
        tree().find("Create room")!!.click()
        assertNull(tree().find("room6"))
        tree().find("room2")!!.click()
        // The parent of the room3 text is its row, so the Remove found inside that row belongs to
        // room3, which is history[2].
        val third = tree().find("room3")!!.parent
        third.find("Remove")!!.click()
        tree().find("Keep each room")!!.click()
        tree().find("Forget a room")!!.click()
        // "create " means the create callback got an empty string, and "forget true" means the
        // forget action received true.
        assertEquals(listOf("open abc", "create ", "open room2", "remove ${history[2]}", "forget true"), calls)
        // The whole tree's text is searched, so the label may sit on any node.
        assertTrue(tree().toString().contains("Switch off"))
    }

    @Test
    fun theRoomScreenSendsPicksResendsSavesThePinAndShowsAnImage() {
        // A failed message of one's own is what offers the Resend action clicked below.
        val failed = TextMessage("t1", "hello", "Me", 1L, isSelf = true, isFailed = true)
        val image = ImageMessage("i1", bytes = "https://host/a.png", sender = "Peer-x", timeMs = 2L)
        val messages = SnapshotStateList<Any?>().apply { add(failed); add(image); add(SystemMessage("s1", "notice", 3L)) }
        val tree = show {
            RoomScreen.render(Modifiers.BASE, "room-7", false, listOf("aaaa", "bbbb"), "aaaa", messages, false, record("asFiles"),
                record("text"), record("image"), record("file"), record("resend"), record("retryFile"), record("retryImage"),
                record("download"), { _, _ -> }, record("remove"), { calls += "back" }, { calls += "reconnect" }, { calls += "clear" },
                { calls += "leave" }, "1234", record("pin"), it, 0, 0, 0)
        }
        // A blank message is input first; the expected calls hold no text entry for it, so
        // whitespace-only input is not sent.
        tree().find("Message")!!.input("  ")
        tree().exact("Send")!!.click()
        tree().find("Message")!!.input("hi there")
        tree().exact("Send")!!.click()
        // After a real send the field is expected to be cleared.
        assertEquals("", tree().find("Message")!!.text)
        tree().find("Resend")!!.click()
        tree().find("Reconnect")!!.click()
        tree().find("Room PIN")!!.click()
        tree().find("1234")!!.input("99")
        tree().find("Save PIN")!!.click()
        // Saving the PIN is expected to close the dialog, so its button disappears.
        assertNull(tree().find("Save PIN"))
        tree().find("Offline")!!.click()
        // "aaaa" was passed as the own id, so the member list marks it with "(you)".
        assertNotNull(tree().find("aaaa (you)"))

        tree().find("Images")!!.click()
        // The picker launch is captured through the activity shadow so a result can be fed back to
        // it.
        val picker = shadowOf(activity).nextStartedActivityForResult
        val a = Uri.parse("content://pictures/a")
        val b = Uri.parse("content://pictures/b")
        // Two URIs in ClipData stand for a multi-pick; each is expected to produce its own image
        // callback, in order.
        val data = Intent().apply { clipData = ClipData.newRawUri("", a).apply { addItem(ClipData.Item(b)) } }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data)
        // Order matters: the first, blank send produced no call, and the picked images come last.
        assertEquals(listOf("text hi there", "resend $failed", "reconnect", "pin 99", "image $a", "image $b"), calls)

        tree().find("Image from Peer-x")!!.click()
        assertNotNull(tree().find("Image size"))
        assertNotNull(tree().find(activity.getString(com.welrobex.app.snaproom.R.string.cd_full_screen_image)))
        tree().find("Close")!!.click()
        // Closing the full-screen viewer removes its details again.
        assertNull(tree().find("Image size"))
    }

    @Test
    fun theInputDialogConfirmsTheTypedTextAndTheSnackbarGoesOnATap() {
        val visible = MutableState(true)
        val snackbar = SnackbarState()
        val tree = show {
            // visible is read on each composition; the dismiss lambda sets it false, which removes
            // the dialog.
            Dialogs.inputDialog(visible.value, "Room PIN", "Enter it", null, null, null, null, 0, 0, true, "12", record("confirm"),
                { visible.value = false }, null, it, 0, 0)
            LayoutUtils.snackbarHost(snackbar, Modifiers.BASE, null, it, 6)
        }
        // Input containing a newline is confirmed as "1234", so the newline is dropped.
        tree().find("12")!!.input("12\n34")
        tree().find("OK")!!.click()
        tree().find("Cancel")!!.click()
        assertNull(tree().find("Enter it"))
        // Cancel closed the dialog without a second confirm call.
        assertEquals(listOf("confirm 1234"), calls)

        // show suspends until the snackbar is dismissed; launched on Main, it runs under the idled
        // looper and finishes only after the tap and the next idle.
        val shown = CoroutineScope(Dispatchers.Main).launch { snackbar.show("Saved") }
        tree().find("Saved")!!.click()
        idle()
        assertTrue(shown.isCompleted)
        assertNull(tree().find("Saved"))
    }
}
