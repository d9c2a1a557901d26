/*
 * Runs file uploads, retries, downloads, image actions and the room-destroyed handling through
 * their classes against a SyncServer started for each test. start opens the server and builds
 * UploadUrls from its upload and lookup endpoints. It then joins two members to room "room" and
 * calls StateUpdates.showRoom with that token, under which saved() later reads history. The first
 * member sends every upload; text, image and file items reaching any member land in received,
 * which receivedOne polls. Coroutine classes are cast to suspend blocks and run under runBlocking,
 * and results are read back from several places: messages, saved history, the snackbar, the
 * clipboard, MediaStore and Robolectric toasts.
 */
package unnamed

import android.content.ClipboardManager
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.welrobex.app.snaproom.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import syncserver.SyncServer

/** Uploads, downloads and image actions through their classes, against the stand-in sync server. */
@RunWith(RobolectricTestRunner::class)
class UploadsTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: SyncServer
    private lateinit var urls: UploadUrls
    private val sockets = mutableListOf<RealtimeSocketClient>()
    private val received = CopyOnWriteArrayList<HistoryItem>()
    private val messages = SnapshotStateList<ChatMessage>()
    private val snackbar = SnackbarState()

    /** A member of the room; what it receives goes to [received]. */
    private fun join(id: String): RealtimeSocketClient {
        // Set from the join handler and polled by waitFor from the test thread, hence atomic.
        val joined = AtomicBoolean()
        // By position, the second, third and fourth handlers feed received and the seventh marks
        // the join; the rest ignore their events.
        val client = RealtimeSocketClient(
            {}, { received += it }, { received += it }, { received += it }, {}, {}, { joined.set(true) }, {}, {}, {},
        )
        sockets += client
        client.connect("room", id)
        waitFor("$id to join") { joined.get() }
        return client
    }

    private lateinit var sender: RealtimeSocketClient

    @Before
    fun start() {
        server = SyncServer().start()
        urls = UploadUrls(server.httpUrl("/upload"), server.httpUrl("/upload/lookup"))
        sender = join("aaaa1111bbbb")
        join("cccc2222dddd")
        StateUpdates.showRoom(messages, context, "room")
    }

    @After
    fun stop() {
        sockets.forEach { it.disconnect() }
        server.close()
    }

    /**
     * Waits for an item of that type, then single fails if more than one arrived.
     */
    private fun receivedOne(type: String) = received.apply { waitFor("a $type") { any { it.type == type } } }.single { it.type == type }

    /** A file as a picker hands it over. */
    private fun pick(name: String, bytes: ByteArray): Uri =
        Uri.fromFile(File(context.cacheDir, "picked").apply { mkdirs() }.resolve(name).apply { writeBytes(bytes) })

    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.runIn(block: Any) = (block as suspend CoroutineScope.() -> Any?)(this)

    /**
     * The block is built by the caller; only its execution happens inside runBlocking.
     */
    private fun run(block: Any) = runBlocking { runIn(block) }

    /**
     * runBlocking returns only after every coroutine launched in its scope finishes, so any upload
     * work started with this scope is done when sendFile returns.
     */
    private fun sendFile(uri: Uri) = runBlocking { FileUploadCoroutine(context, uri, messages, urls, snackbar, sender, this, MutableState(true)) }

    private fun retry(item: ChatMessage, case: Int) = runBlocking {
        // The 7L is checked later as the sent image's requestId; case is 1 for the image and 0 for
        // the failed file.
        runIn(ItemUploadCoroutine(item, messages, item.id, snackbar, context, urls, sender, 7L, this, MutableState(true), null, case))
    }

    /**
     * Expects exactly one saved message for the room.
     */
    private fun saved() = loadRoomMessages(context, "room").single()

    private fun read(uri: Uri) = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }

    @Test
    fun aPickedFileIsCopiedUploadedWithProgressLinkedAndSentAsAFileMessage() {
        // 300000 bytes whose values repeat every 256 positions, large enough to make progress
        // steps meaningful.
        val bytes = ByteArray(300_000) { it.toByte() }
        val picked = pick("report.pdf", bytes)
        sendFile(picked)
        val sent = messages.single() as FileMessage
        // The message points at a copy, not at the picked file, and the copy must match it byte
        // for byte.
        assertNotEquals(picked, sent.uri)
        assertArrayEquals(bytes, File(sent.uri!!.path!!).readBytes())
        assertEquals(100, sent.progress)
        assertFalse(sent.showProgress || sent.isFailed || sent.sendFailed)
        val item = receivedOne("file")
        // The size travels as text, so 300000 is compared as "300000".
        assertEquals(listOf(sent.bytes, "report.pdf", "300000"), listOf(item.content, item.fileName, item.size.toString()))
        assertEquals(sent.bytes, (saved() as FileMessage).bytes)

        val other = ByteArray(1000) { 9 }
        // Same file name, new content: the picked file is overwritten, yet the first copy must
        // stay intact, so copies do not collide by name.
        sendFile(pick("report.pdf", other))
        assertArrayEquals(other, File((messages[1] as FileMessage).uri!!.path!!).readBytes())
        assertArrayEquals(bytes, File(sent.uri!!.path!!).readBytes())
    }

    @Test
    fun anImageIsUploadedAndSentWithItsUrlAndThumbnailUrl() {
        val image = ImageMessage("img-1", true, sender = "Me", timeMs = 1L, uri = pick("cat.png", ByteArray(5000) { 7 }))
        messages += image
        retry(image, 1)
        val sent = messages.single() as ImageMessage
        // Both the full image and the thumbnail get their own http URL.
        assertTrue(sent.bytes.startsWith("http") && sent.thumbnail!!.startsWith("http") && sent.bytes != sent.thumbnail)
        assertEquals(100, sent.progress)
        assertEquals(7L, sent.requestId)
        val item = receivedOne("image")
        assertEquals(listOf(sent.bytes, sent.thumbnail), listOf(item.content, item.thumbnail))
    }

    @Test
    fun aFilePastTheLimitAndAServerErrorEndInTheirNoticeAndAFailedMessageThatARetrySends() {
        // The first case lowers the server limit below the 2000-byte file; the second makes the
        // upload fail outright.
        val cases = listOf<Pair<() -> Unit, Int>>(
            { server.uploads.limit = 1000 } to R.string.system_file_upload_too_large,
            { server.uploads.failing = true } to R.string.system_file_upload_failed,
        )
        for ((index, case) in cases.withIndex()) {
            messages.clear()
            received.clear()
            case.first()
            sendFile(pick("big$index.bin", ByteArray(2000) { index.toByte() }))
            val failed = messages.single() as FileMessage
            assertEquals(context.getString(case.second), snackbar.currentMessage)
            assertTrue(failed.isFailed && (saved() as FileMessage).isFailed)
            // Only the first case marks the message as too large.
            assertEquals(index == 0, failed.tooLarge)

            // The server is restored so that the retry that follows can succeed.
            server.uploads.limit = 10_000_000
            server.uploads.failing = false
            retry(failed, 0)
            // The retry replaces the failed message in place: one entry, no failure flags.
            val sent = messages.single() as FileMessage
            assertFalse(sent.isFailed || sent.sendFailed)
            assertEquals(sent.bytes, receivedOne("file").content)
        }
    }

    @Test
    fun aReceivedFileIsDownloadedIntoDownloadsAndABrokenLinkGivesTheFailureNotice() {
        val bytes = "meeting notes".toByteArray()
        // A real upload first, so the download below fetches a URL the server serves.
        val upload = run(UploadCoroutine("text/plain", context, pick("notes.txt", bytes), urls, "notes.txt", { _: Int -> }, null))
        val file = FileMessage("f1", "notes.txt", bytes.size.toLong(), "text/plain", bytes = (upload as UploadSuccess).file.url, sender = "Peer-x", timeMs = 1L)
        // A URL on the same server that the test expects the download to fail on.
        val broken = file.copy(id = "f2", bytes = server.httpUrl("/files/missing"))
        messages += listOf(file, broken)

        runBlocking { DownloadCoroutine(messages, "f1", DownloadHelper(), context, file, this, MutableState("room"), 0).invoke(null) }
        val downloaded = messages[0] as FileMessage
        // The "media" authority shows that the file went through MediaStore.
        assertEquals("media", downloaded.uri!!.authority)
        assertArrayEquals(bytes, read(downloaded.uri!!))
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        context.contentResolver.query(downloaded.uri!!, arrayOf("relative_path"), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // The download lands in a folder named after the current date under
            // Download/RoomShare.
            assertEquals("Download/RoomShare/$day/", it.getString(0))
        }
        // The toast joins the success text and the folder, without its trailing slash, with a
        // newline.
        assertEquals(context.getString(R.string.download_file_success) + "\nDownload/RoomShare/$day", ShadowToast.getTextOfLatestToast())
        // The new uri is also written to the saved history, not only to the in-memory list.
        assertEquals(downloaded.uri, (loadRoomMessages(context, "room")[0] as FileMessage).uri)

        runBlocking { DownloadCoroutine(messages, "f2", DownloadHelper(), context, broken, this, MutableState("room"), 0).invoke(null) }
        assertTrue((messages[1] as FileMessage).downloadFailed)
        assertEquals(context.getString(R.string.download_file_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anImageIsCopiedToTheClipboardMeasuredSavedToTheGalleryAndCached() {
        // Values cycle through 0..250, so the bytes are not uniform.
        val bytes = ByteArray(4000) { (it % 251).toByte() }
        val upload = run(UploadImageSuspendFunction(context, pick("photo.png", bytes), urls, { _: Int -> }, null, 2))
        val url = (upload as UploadSucceeded).image.url

        // Action 0 copies the image to the clipboard; the clip's uri must read back the same
        // bytes.
        assertEquals(true, run(ImageActionBlock(0, null, context, url)))
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).uri
        assertArrayEquals(bytes, read(clip))

        // Action 1 returns the image's size in bytes.
        assertEquals(bytes.size.toLong(), run(ImageActionBlock(1, null, context, url)))

        assertEquals(true, run(ImageActionBlock(2, null, context, url)))
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id", "relative_path"), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // Action 2 saves into Pictures/RoomShare, found through the first MediaStore image
            // row.
            assertEquals("Pictures/RoomShare", it.getString(1))
            val saved = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getString(0))
            assertArrayEquals(bytes, read(saved))
        }

        // A different constructor takes the URL and key "k1" and returns a local file Uri,
        // expected to end in .jpg even though a .png was uploaded.
        val cached = run(UploadImageSuspendFunction(url, context, "k1", null, 3)) as Uri
        assertArrayEquals(bytes, File(cached.path!!).readBytes())
        assertTrue(cached.path!!.endsWith(".jpg"))
    }

    @Test
    fun aDestroyedRoomIsClearedAndClosedWithItsNotice() {
        saveRoomMessages(context, "room", listOf(TextMessage("t1", "hi", "Me", 1L)))
        messages += TextMessage("t1", "hi", "Me", 1L)
        val recent = SnapshotStateList<Any>().apply { add(RecentEntry("room", 1L)) }
        val mode = MutableState(ScreenMode.Room)
        val current = MutableState<Any?>("room")
        // This DownloadCoroutine constructor handles a destroyed room: the saved history and the
        // in-memory list each hold one message before it runs.
        runBlocking { DownloadCoroutine(context, messages, recent, snackbar, MutableState("room"), mode, current).invoke(null) }
        // Joining the two lists shows that both the saved and the in-memory history end empty.
        assertEquals(listOf<ChatMessage>(), loadRoomMessages(context, "room") + messages)
        // The screen returns to Entry, the current room is cleared and the room leaves the recent
        // list.
        assertEquals(listOf(ScreenMode.Entry, null, 0), listOf(mode.value, current.value, recent.size))
        assertEquals(context.getString(R.string.room_destroyed_notice), snackbar.currentMessage)
    }
}
