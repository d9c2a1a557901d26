package unnamed

import android.graphics.Bitmap
import android.net.Uri

/**
 * One entry of a room's chat list. The files call this family by several names: the Kotlin ones are
 * typealiases (below), the Java ones interfaces that the classes implement (FeedItem, RoomMessage,
 * Attachment, FileSource for every entry; TextEntry; MediaEntry, OverviewState; FileEntry,
 * DetailState; MarkerEntry). messageId is the server's id of a message, blank until the server has it;
 * timeMs its time; receivedMs the server's sequence number.
 */
sealed class ChatMessage : FeedItem, RoomMessage, Attachment, FileSource {
    abstract val id: String
    abstract val timeMs: Long
    /**
     * Entries without a sequence number count as 0, so they sort first among entries with the same
     * time. Example: (time 5, seq 0) comes before (time 5, seq 2), and both come before (time 6,
     * seq 1).
     */
    open val receivedMs: Long get() = 0L

    companion object {
        /** The order of the chat list: by time, then by the server's sequence number. */
        @JvmField
        val ORDER: Comparator<ChatMessage> = compareBy({ it.timeMs }, { it.receivedMs })
    }
}

data class TextMessage(
    override val id: String,
    val text: String,
    val sender: String,
    override val timeMs: Long,
    val messageId: String = "",
    override val receivedMs: Long = 0L,
    val isSelf: Boolean = false,
    /** Not sent; it can be sent again. */
    val isFailed: Boolean = false,
) : ChatMessage(), TextEntry {
    /**
     * Set from messageId and timeMs when the object is built. A copy() builds a new object, so
     * they follow the copied values.
     */
    @JvmField val serverId = messageId
    @JvmField val syncKey = messageId
    @JvmField val timestamp = timeMs
    @JvmField val syncTime = timeMs
    val isMine get() = isSelf
}

/**
 * An image: bytes is its uploaded url, uri the local picture. sendFailed: uploaded but not sent;
 * isFailed: the upload failed (tooLarge: for its size); showProgress while it uploads.
 */
data class ImageMessage(
    override val id: String,
    val isSelf: Boolean = false,
    val bytes: String = "",
    val thumbnail: String? = null,
    val bitmap: Bitmap? = null,
    val sender: String,
    override val timeMs: Long,
    val messageId: String = "",
    override val receivedMs: Long = 0L,
    val sendFailed: Boolean = false,
    val showProgress: Boolean = false,
    val progress: Int = 0,
    val isFailed: Boolean = false,
    val tooLarge: Boolean = false,
    val uri: Uri? = null,
    /** Upload the picture again even though it has a url. */
    val forceUpload: Boolean = false,
    /** The retry that last changed it. */
    val requestId: Long = 0L,
) : ChatMessage(), MediaEntry, OverviewState {
    @JvmField val serverId = messageId
    @JvmField val syncKey = messageId
    @JvmField val timestamp = timeMs
    @JvmField val syncTime = timeMs
    val isMine get() = isSelf
    val remoteUrl get() = bytes
    val thumbnailUrl get() = thumbnail
    /**
     * The url string, not the bitmap.
     */
    @JvmField val image = bytes
}

/**
 * A file: bytes is its uploaded url, uri the local copy (or the download). The upload state is an
 * image's; downloading, downloadProgress and downloadFailed follow a download.
 */
data class FileMessage(
    override val id: String,
    @JvmField val name: String,
    @JvmField val size: Long,
    val mime: String,
    val isSelf: Boolean = false,
    val bytes: String = "",
    val uri: Uri? = null,
    val sender: String,
    override val timeMs: Long,
    val messageId: String = "",
    override val receivedMs: Long = 0L,
    val sendFailed: Boolean = false,
    val showProgress: Boolean = false,
    val progress: Int = 0,
    val isFailed: Boolean = false,
    val tooLarge: Boolean = false,
    val downloading: Boolean = false,
    val downloadProgress: Int = 0,
    val downloadFailed: Boolean = false,
    val forceUpload: Boolean = false,
    val requestId: Long = 0L,
) : ChatMessage(), FileEntry, DetailState {
    @JvmField val serverId = messageId
    @JvmField val syncKey = messageId
    @JvmField val timestamp = timeMs
    @JvmField val syncTime = timeMs
    @JvmField val mimeType = mime
    /** FileAttachmentRow's names: a transfer runs; it failed and can be tried again; too large, nothing to try. */
    @JvmField val inProgress = showProgress || downloading
    /**
     * true for any failure, not for success. Example: sent but not delivered gives completed true
     * and inProgress false.
     */
    @JvmField val completed = isFailed || sendFailed || downloadFailed
    /**
     * Independent of the other two, so a too-large file that also failed hides the action while
     * completed is true.
     */
    @JvmField val hideAction = tooLarge
    val isMine get() = isSelf
    val remoteUrl get() = bytes
    val remotePath get() = bytes
    val fileName get() = name
}

/** A notice of the app in the chat list. */
data class SystemMessage(override val id: String, val text: String, override val timeMs: Long) : ChatMessage(), MarkerEntry

/**
 * Aliases, not new types: a MediaMessage is an ImageMessage, and a when over ChatMessage needs no
 * branch for them.
 */
typealias MediaMessage = ImageMessage
typealias ImageUploadItem = ImageMessage
typealias FileInfo = FileMessage
typealias FileUploadItem = FileMessage
typealias UploadItem = ChatMessage

interface FeedItem
interface RoomMessage
interface Attachment
interface FileSource
interface MediaEntry
interface FileEntry
interface MarkerEntry

/**
 * Example: mask 4 (bit 2) keeps only parameter 2, and mask 0 replaces every parameter listed.
 */
private fun Int.keeps(bit: Int) = this and (1 shl bit) != 0

/**
 * The Java form of a copy: the arguments are the constructor's parameters 2 to 6, and bit i of mask
 * set keeps parameter i as it is.
 */
interface TextEntry {
    companion object {
        @JvmStatic
        fun copy(entry: TextEntry, sender: String?, timeMs: Long, messageId: String?, receivedMs: Long, isSelf: Boolean, mask: Int): TextMessage {
            // An entry that is not a TextMessage throws ClassCastException. id, text and isFailed
            // are always kept.
            val m = entry as TextMessage
            // A null sender or messageId whose bit is clear throws NullPointerException.
            return m.copy(
                sender = if (mask.keeps(2)) m.sender else sender!!,
                timeMs = if (mask.keeps(3)) m.timeMs else timeMs,
                messageId = if (mask.keeps(4)) m.messageId else messageId!!,
                receivedMs = if (mask.keeps(5)) m.receivedMs else receivedMs,
                isSelf = if (mask.keeps(6)) m.isSelf else isSelf,
            )
        }
    }
}

/** The Java form of an image's copy: the constructor's parameters 2 to 13, bit i of mask set keeping parameter i. */
interface OverviewState {
    companion object {
        @JvmStatic
        fun copy(
            entry: OverviewState, bytes: String?, thumbnail: String?, bitmap: Bitmap?, sender: String?, timeMs: Long, messageId: String?,
            receivedMs: Long, sendFailed: Boolean, showProgress: Boolean, progress: Int, isFailed: Boolean, tooLarge: Boolean, mask: Int,
        ): ImageMessage {
            // Throws ClassCastException for any other entry. id, isSelf, uri, forceUpload and
            // requestId are always kept. A null thumbnail or bitmap with its bit clear replaces
            // the old value.
            val m = entry as ImageMessage
            return m.copy(
                bytes = if (mask.keeps(2)) m.bytes else bytes!!,
                thumbnail = if (mask.keeps(3)) m.thumbnail else thumbnail,
                bitmap = if (mask.keeps(4)) m.bitmap else bitmap,
                sender = if (mask.keeps(5)) m.sender else sender!!,
                timeMs = if (mask.keeps(6)) m.timeMs else timeMs,
                messageId = if (mask.keeps(7)) m.messageId else messageId!!,
                receivedMs = if (mask.keeps(8)) m.receivedMs else receivedMs,
                sendFailed = if (mask.keeps(9)) m.sendFailed else sendFailed,
                showProgress = if (mask.keeps(10)) m.showProgress else showProgress,
                progress = if (mask.keeps(11)) m.progress else progress,
                isFailed = if (mask.keeps(12)) m.isFailed else isFailed,
                tooLarge = if (mask.keeps(13)) m.tooLarge else tooLarge,
            )
        }
    }
}

/** The Java form of a file's copy: the constructor's parameters 5 to 18, bit i of mask set keeping parameter i. */
interface DetailState {
    companion object {
        @JvmStatic
        fun copy(
            entry: DetailState, bytes: String?, uri: Uri?, sender: String?, timeMs: Long, messageId: String?, receivedMs: Long,
            sendFailed: Boolean, showProgress: Boolean, progress: Int, isFailed: Boolean, tooLarge: Boolean, downloading: Boolean,
            downloadProgress: Int, downloadFailed: Boolean, mask: Int,
        ): FileMessage {
            // Throws ClassCastException for any other entry. id, name, size, mime, isSelf,
            // forceUpload and requestId are always kept. A null uri with bit 6 clear clears the
            // uri.
            val m = entry as FileMessage
            return m.copy(
                bytes = if (mask.keeps(5)) m.bytes else bytes!!,
                uri = if (mask.keeps(6)) m.uri else uri,
                sender = if (mask.keeps(7)) m.sender else sender!!,
                timeMs = if (mask.keeps(8)) m.timeMs else timeMs,
                messageId = if (mask.keeps(9)) m.messageId else messageId!!,
                receivedMs = if (mask.keeps(10)) m.receivedMs else receivedMs,
                sendFailed = if (mask.keeps(11)) m.sendFailed else sendFailed,
                showProgress = if (mask.keeps(12)) m.showProgress else showProgress,
                progress = if (mask.keeps(13)) m.progress else progress,
                isFailed = if (mask.keeps(14)) m.isFailed else isFailed,
                tooLarge = if (mask.keeps(15)) m.tooLarge else tooLarge,
                downloading = if (mask.keeps(16)) m.downloading else downloading,
                downloadProgress = if (mask.keeps(17)) m.downloadProgress else downloadProgress,
                downloadFailed = if (mask.keeps(18)) m.downloadFailed else downloadFailed,
            )
        }
    }
}

/** A point of a room's history: the greatest server id, and its time. */
class SyncMark(@JvmField val key: String, @JvmField val time: Long)
