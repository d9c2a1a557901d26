/*
 * End-to-end Robolectric tests that drive MainActivity through its composed layout tree against a
 * SyncServer started before each test and closed after it. Helpers find nodes by text or
 * description, tap and type into them, answer picker requests with files written to the cache
 * directory, and open two activities under different client ids to act as two room members. Most
 * checks poll with sees, idling the main looper between attempts, since socket and upload results
 * arrive asynchronously.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.welrobex.app.snaproom.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import syncserver.SyncServer

/** The app's features, used from MainActivity as a person would (typing and tapping), against the stand-in sync server. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: SyncServer
    /**
     * Every activity opened by a test, so stop can tear each one down before the server goes away.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun start() {
        server = SyncServer().start()
    }

    @After
    fun stop() {
        opened.forEach { it.pause().stop().destroy() }
        server.close()
    }

    /** The app, opened by the client with this id. */
    private fun open(clientId: String): ActivityController<MainActivity> {
        // The client id is written with commit, synchronously, before the activity is built, so
        // the new activity starts as that client; the sender label seen in the tests is Peer- plus
        // its first ten characters, so aaaa1111bbbb shows as Peer-aaaa1111bb.
        context.getSharedPreferences("cloudpaste_prefs", 0).edit().putString("client_id", clientId).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it; idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val ActivityController<MainActivity>.screen get() = get().composition.rootNode

    /** Waits, letting the main thread run, until the screen shows the words: a node with just them, or else with them in it. */
    private fun ActivityController<MainActivity>.sees(words: String): LayoutNode {
        var found: LayoutNode? = null
        waitFor("\"$words\" on the screen") {
            idle()
            // An exact match on text or description is preferred; screen.find is the fallback for
            // nodes that only contain the words.
            found = screen.all().firstOrNull { it.text == words || it.description == words } ?: screen.find(words)
            found != null
        }
        // found is set inside the condition, which returns true only once it is non-null.
        return found!!
    }

    private fun ActivityController<MainActivity>.tap(words: String) = sees(words).click().also { idle() }

    private fun ActivityController<MainActivity>.type(field: String, text: String) = sees(field).input(text).also { idle() }

    private fun ActivityController<MainActivity>.enter(room: String) {
        type("Room token", room)
        tap("Open room")
    }

    /** Every node, depth first. */
    private fun LayoutNode.all(): Sequence<LayoutNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }

    private fun ActivityController<MainActivity>.texts() = screen.all().mapNotNull { it.text }.toList()

    /**
     * Only editable nodes, those with onValueChange, qualify, which separates the Room PIN field
     * from the button with the same label.
     */
    private fun ActivityController<MainActivity>.field(label: String) =
        screen.all().first { it.onValueChange != null && it.description == label }

    /** A picker gives back this file, made with these bytes. */
    private fun ActivityController<MainActivity>.pick(button: String, name: String, bytes: ByteArray) {
        tap(button)
        val picked = File(context.cacheDir, name).apply { writeBytes(bytes) }
        // The tapped button started an activity for result; the test answers that request with
        // RESULT_OK and a file uri, as a picker would.
        val request = shadowOf(get()).nextStartedActivityForResult
        shadowOf(get()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
    }

    private fun inOneRoom(room: String): Pair<ActivityController<MainActivity>, ActivityController<MainActivity>> {
        val first = open("aaaa1111bbbb").apply { enter(room) }
        val second = open("cccc2222dddd").apply { enter(room) }
        // Both screens show the member count 2 once both clients have joined the room.
        waitFor("two members") { idle(); first.texts().contains("2") && second.texts().contains("2") }
        return first to second
    }

    @Test
    fun openingARoomByTokenConnectsAndShowsTheRoomBarWithTheMemberCount() {
        val (first, _) = inOneRoom("room-1")
        first.sees("room-1")
        assertNull(first.screen.find("Offline"))
    }

    @Test
    fun twoMembersSeeEachOthersTextImageAndFileUnderTheSendersLabel() {
        val (first, second) = inOneRoom("room-2")
        first.type("Message", "hello from a")
        first.tap("Send")
        first.pick("Images", "cat.png", ByteArray(2000) { 1 })
        first.pick("File", "notes.txt", "some notes".toByteArray())
        second.sees("hello from a")
        second.sees("Image from Peer-aaaa1111bb")
        second.sees("notes.txt")
        // The text, the image and the file each carry the sender's label, so it appears three
        // times.
        assertEquals(3, second.texts().count { it == "Peer-aaaa1111bb" })
        second.type("Message", "hello from c")
        second.tap("Send")
        first.sees("hello from c")
        assertTrue(first.texts().contains("Peer-cccc2222dd"))
    }

    @Test
    fun leavingGoesHomeWithTheRoomFirstAmongRecentRoomsAndItsMessagesComeBack() {
        val app = open("aaaa1111bbbb")
        app.enter("room-g")
        app.tap("Leave")
        app.enter("room-h")
        app.type("Message", "kept words")
        app.tap("Send")
        app.sees("kept words")
        app.tap("Leave")
        app.sees("Recent rooms")
        val texts = app.texts()
        // The room left most recently comes first: room-h's index must be non-negative and below
        // room-g's.
        assertTrue(texts.indexOf("room-h") in 0 until texts.indexOf("room-g"))
        app.tap("room-h")
        app.sees("kept words")
    }

    @Test
    fun aRoomWithASavedPinAsksForItAndRefusesAWrongOne() {
        val app = open("aaaa1111bbbb")
        app.enter("room-p")
        app.tap("Room PIN")
        app.field("Room PIN").input("1234")
        app.tap("Save PIN")
        app.tap("Leave")
        app.enter("room-p")
        app.sees("Enter the PIN for this room.")
        app.field("Room PIN").input("0000")
        app.tap("OK")
        // A wrong PIN keeps the prompt up and the room closed, so Leave must not appear.
        app.sees("Enter the PIN for this room.")
        assertNull(app.screen.find("Leave"))
        app.field("Room PIN").input("1234")
        app.tap("OK")
        app.sees("Leave")
        assertNull(app.screen.find("Enter the PIN for this room."))
    }

    @Test
    fun clearingTheRoomSendsTheOtherMemberHomeWithTheNotice() {
        val (first, second) = inOneRoom("room-c")
        first.type("Message", "soon gone")
        first.tap("Send")
        second.sees("soon gone")
        first.tap("Clear room")
        // Clearing by one member closes the room for the other, who lands on the home screen with
        // Open room.
        second.sees("This room was cleared and closed.")
        second.sees("Open room")
        assertNull(first.screen.find("soon gone"))
    }

    @Test
    fun textAndImagesSharedIntoTheAppInARoomAreSent() {
        val (first, second) = inOneRoom("room-s")
        first.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared words"))
        second.sees("shared words")
        val image = Uri.fromFile(File(context.cacheDir, "shared.png").apply { writeBytes(ByteArray(1500) { 3 }) })
        first.newIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image))
        second.sees("Image from Peer-aaaa1111bb")
        // Once the shared text and image have been sent, sharedContent is left null.
        assertNull(first.get().sharedContent.value)
    }

    @Test
    fun aReceivedFileIsDownloadedWithItsNotice() {
        val (first, second) = inOneRoom("room-d")
        second.pick("File", "photo-notes.txt", "notes to keep".toByteArray())
        first.tap("Download")
        // The download's result is reported only as a toast, so the test polls the latest toast
        // text.
        waitFor("the download's notice") { idle(); ShadowToast.getTextOfLatestToast()?.startsWith("Saved to Downloads") == true }
    }

    @Test
    fun anImageOpensFullScreenAndItsActionsRun() {
        val (first, second) = inOneRoom("room-i")
        second.pick("Images", "view.png", ByteArray(4321) { 5 })
        first.tap("Image from Peer-cccc2222dd")
        first.sees("Full screen image")
        first.tap("Copy image")
        first.sees("Copied")
        first.tap("Image size")
        // 4321 bytes is 4321 / 1024 ≈ 4.22 KB, which SizeFormat prints with one decimal as 4.2 KB.
        first.sees(SizeFormat.formatFileSize(4321))
        first.tap("Save image")
        first.sees("Saved to Pictures")
    }

    @Test
    fun aFailedUploadCanBeRetried() {
        val (first, second) = inOneRoom("room-r")
        // With uploads failing, the pick ends in the upload error; after the switch is cleared,
        // Retry sends the same file.
        server.uploads.failing = true
        first.pick("File", "retry.bin", ByteArray(800) { 9 })
        first.sees("The file could not be uploaded.")
        server.uploads.failing = false
        first.tap("Retry")
        second.sees("retry.bin")
    }

    @Test
    fun aTextThatCouldNotBeSentShowsAtOnceAndCanBeSentAgain() {
        val (first, second) = inOneRoom("room-t")
        // Dropping the server's connections puts the client offline; a text sent then is shown at
        // once marked Not sent, and after reconnection Resend delivers it and removes the mark.
        server.rooms.dropConnections()
        first.sees("Offline")
        first.type("Message", "while away")
        first.tap("Send")
        first.sees("Not sent")
        waitFor("the connection back") { idle(); first.screen.find("Offline") == null }
        first.tap("Resend")
        second.sees("while away")
        assertNull(first.screen.find("Not sent"))
    }
}
