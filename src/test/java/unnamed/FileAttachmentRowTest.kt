/*
 * Robolectric tests of FileAttachmentRow composed alone in a plain ComponentActivity: a state
 * holds the file on display, and each change to it recomposes the row so the layout tree can be
 * searched for its text, icon and action nodes; taps on the action are recorded in a list.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** A file row: its type icon, its size and type line, and the action it offers. */
@RunWith(RobolectricTestRunner::class)
class FileAttachmentRowTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val clicked = mutableListOf<Any?>()
    /**
     * Composition state: setting it recomposes the content below, and while it is null nothing is
     * drawn.
     */
    private val shown = MutableState<FileMessage?>(null)

    init {
        ComposeContent.setContent(activity) { composer: Composer, _: Int ->
            shown.value?.let { FileAttachmentRow(it, false, 0L, { file: Any? -> clicked += file }, it.uri != null).invoke(null, composer, 0) }
        }
    }

    private fun show(file: FileMessage): LayoutNode {
        shown.value = file
        // Idling the main looper lets the recomposition run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.composition.rootNode
    }

    private fun file(name: String, size: Long, mime: String) = FileMessage("f1", name, size, mime, sender = "Peer-x", timeMs = 1L)

    @Test
    fun theRowShowsTheTypeIconAndTheSizeAndTypeOfTheFile() {
        // The expected line is the size, a middle dot and the upper-cased last extension: 1536
        // bytes is 1536 / 1024 = 1.5 KB with PDF, backup.tar.gz gives GZ, a name without an
        // extension takes HEIC from the mime type, and a zero size or an unknown extension leaves
        // that part out.
        val cases = listOf(
            file("Report.PDF", 1536, "application/pdf") to listOf("1.5 KB · PDF", "Outlined.PictureAsPdf"),
            file("budget.xlsx", 3L * 1024 * 1024, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") to
                listOf("3.0 MB · XLSX", "Outlined.TableChart"),
            file("backup.tar.gz", 512, "") to listOf("512 B · GZ", "Outlined.FolderZip"),
            file("photo", 0, "image/heic") to listOf("HEIC", "Outlined.Image"),
            file("notes.unknownext", 2048, "application/x-thing") to listOf("2.0 KB", "Outlined.InsertDriveFile"),
        )
        for ((message, expected) in cases) {
            val tree = show(message)
            assertEquals(tree.toString(), "Text", tree.find(expected[0])?.kind)
            assertTrue(tree.toString(), tree.toString().contains("Icon ${expected[1]}"))
        }
    }

    @Test
    fun theActionDownloadsRetriesShowsProgressOrIsDone() {
        val received = file("a.txt", 10, "text/plain")
        show(received).find("Download")!!.click()
        assertEquals(listOf<Any?>(received), clicked)

        val failed = received.copy(downloadFailed = true)
        show(failed).find("Retry")!!.click()
        assertEquals(listOf<Any?>(received, failed), clicked)

        // While the file downloads, the action becomes a progress node showing the percent, with
        // no Download to tap.
        val tree = show(received.copy(downloading = true, downloadProgress = 40))
        assertEquals("Progress", tree.find("40%")?.kind)
        assertNull(tree.find("Download"))

        assertNotNull(show(received.copy(uri = Uri.parse("content://downloads/1"))).find("Done"))
        assertNull(show(received.copy(isFailed = true, tooLarge = true)).find("Retry"))
    }
}
