package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The changes the upload and download steps make to a message, as transforms for
// StateUpdates.updateFile/updateImage. The number each is made with says which step it is.

/** A retry starts: 3 (file) and 5 (image) upload again, 4 (file) and 6 (image) send the uploaded url again. */
class RequestUpdate(private val kind: Int, private val requestId: Long) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? {
        // Only 3 and 5 reset progress to 0 and show it; 4 and 6 hide progress but keep its value.
        val uploading = kind == 3 || kind == 5
        // An entry that is not a FileMessage must be an ImageMessage, or the cast throws
        // ClassCastException.
        return if (entry is FileMessage) {
            entry.copy(requestId = requestId, showProgress = uploading, progress = if (uploading) 0 else entry.progress,
                isFailed = false, tooLarge = false, sendFailed = false)
        } else {
            val image = entry as ImageMessage
            image.copy(requestId = requestId, showProgress = uploading, progress = if (uploading) 0 else image.progress,
                isFailed = false, tooLarge = false, sendFailed = false)
        }
    }
}

/**
 * 0, 1: the file is uploaded but not sent; 4: the image cannot be read; 5: the image is too large;
 * 6: its upload failed; 7, 8: it is uploaded but not sent.
 */
class StatusUpdate(private val kind: Int) : (Any?) -> Any? {
    /**
     * 0 and 1 apply to files and 7 and 8 to images, changing only sendFailed. Every other kind
     * applies to images, and only 5 sets tooLarge.
     */
    override fun invoke(entry: Any?): Any? = when (kind) {
        0, 1 -> (entry as FileMessage).copy(sendFailed = true)
        7, 8 -> (entry as ImageMessage).copy(sendFailed = true)
        else -> (entry as ImageMessage).copy(showProgress = false, isFailed = true, tooLarge = kind == 5)
    }
}

/** The file's upload failed: 27 it cannot be read, 28 it is too large, 29 the upload failed. */
class FailureUpdate(private val kind: Int) : (Any?) -> Any? {
    /**
     * 27, 28 and 29 differ only in the tooLarge flag, which only 28 sets.
     */
    override fun invoke(entry: Any?): Any? = (entry as FileMessage).copy(showProgress = false, isFailed = true, tooLarge = kind == 28)
}

/** The file is uploaded to url. */
class UrlUpdate(private val url: String, private val kind: Int) : (Any?) -> Any? {
    /**
     * kind is not read. The URL goes into bytes, replacing what was there.
     */
    override fun invoke(entry: Any?): Any? =
        (entry as FileMessage).copy(bytes = url, showProgress = false, isFailed = false, tooLarge = false, forceUpload = false)
}

/** The image is uploaded to url, with its thumbnail at thumbnailUrl. */
class ImageUrlsUpdate(private val kind: Int, private val url: String, private val thumbnailUrl: String) : (Any?) -> Any? {
    /**
     * kind is not read; both URLs replace the message's bytes and thumbnail together.
     */
    override fun invoke(entry: Any?): Any? = (entry as ImageMessage).copy(
        bytes = url, thumbnail = thumbnailUrl, showProgress = false, isFailed = false, tooLarge = false, forceUpload = false,
    )
}

/** 2: the file's download starts; 3: it failed. */
class FileStatusUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? {
        val file = entry as FileMessage
        // Any kind other than 2 is treated as a failed download.
        return if (kind == 2) file.copy(downloading = true, downloadProgress = 0, downloadFailed = false)
        else file.copy(downloading = false, downloadFailed = true)
    }
}

/** The file is downloaded to uri. */
class FileUriUpdate(private val uri: Uri, private val kind: Int) : (Any?) -> Any? {
    /**
     * Progress is set to 100 on success, whatever percent was last reported.
     */
    override fun invoke(entry: Any?): Any? =
        (entry as FileMessage).copy(uri = uri, downloading = false, downloadProgress = 100, downloadFailed = false)
}

/**
 * Puts a transfer's percent into its message, on the scope's thread: kind 0 a file's upload, 1 a
 * file's download, 2 an image's upload. DownloadProgressListener is its other name.
 */
class ProgressReporter(private val scope: CoroutineScope, private val messages: List<*>, private val id: String, private val kind: Int) :
    (Int) -> Unit {
    override fun invoke(percent: Int) {
        // Each percent is written in its own coroutine on scope.
        scope.launch {
            // Any kind other than 0 and 1 updates an image's progress.
            when (kind) {
                0 -> StateUpdates.updateFile(messages, id) { (it as FileMessage).copy(progress = percent) }
                1 -> StateUpdates.updateFile(messages, id) { (it as FileMessage).copy(downloadProgress = percent) }
                else -> StateUpdates.updateImage(messages, id) { (it as ImageMessage).copy(progress = percent) }
            }
        }
    }
}

typealias DownloadProgressListener = ProgressReporter
