package unnamed

import android.net.Uri
import java.io.File

/** What DownloadHelper's save to Downloads returns. */
sealed class DownloadResult

/** Saved at uri; file is the file behind it, when the provider tells it. */
class SavedDownload(@JvmField val uri: Uri, @JvmField val file: File?) : DownloadResult()

/**
 * message may be null, so a failure can carry no text.
 */
class FailedDownload(@JvmField val message: String?) : DownloadResult()

typealias DownloadHelperSuccess = SavedDownload
typealias DownloadFailure = FailedDownload
