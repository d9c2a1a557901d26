package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.welrobex.app.snaproom.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

object AppStorage {
    /** The app's folder under Pictures and Download. */
    @JvmStatic
    fun albumFolderName(context: Context): String = context.getString(R.string.app_name)
}

object ImageClipboard {
    /** Puts the image at a content uri on the clipboard. */
    @JvmStatic
    fun copyFromUri(context: Context, uri: Uri): Boolean {
        // Throws if there is no clipboard service. Otherwise this method always returns true.
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        // The resolver lets the clip carry the uri's type. "image" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newUri(context.contentResolver, "image", uri))
        return true
    }

    /** Puts an image file of the app on the clipboard, through the app's file provider. */
    @JvmStatic
    fun copyFromFile(context: Context, file: File): Boolean =
        copyFromUri(context, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
}

object ImageFiles {
    /** The size the server gives for the image at url, or null when it gives none. */
    @JvmStatic
    fun fetchContentLength(url: String): Long? {
        // A blocking network call, so it must run off the main thread. Connection errors throw
        // rather than return null.
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            // Example: a 404, or a 200 without Content-Length (-1), gives null.
            return connection.contentLengthLong.takeIf { connection.responseCode in 200..299 && it >= 0 }
        } finally {
            connection.disconnect()
        }
    }

    /** The image's type: the provider's for a content uri, otherwise by the name's extension, else JPEG. */
    @JvmStatic
    fun resolveMimeType(context: Context, uri: Uri, source: String): String =
        (if (uri.scheme == "content") context.contentResolver.getType(uri) else null)
            ?: URLConnection.guessContentTypeFromName(source.substringBefore('?'))?.takeIf { it.startsWith("image/") }
            ?: "image/jpeg"

    /**
     * Any other type, image/jpeg and unknown types included, maps to "jpg".
     */
    @JvmStatic
    fun extensionForMimeType(mimeType: String): String = when (mimeType) {
        "image/png" -> "png"
        "image/gif" -> "gif"
        "image/webp" -> "webp"
        else -> "jpg"
    }
}
