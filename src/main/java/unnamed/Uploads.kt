package unnamed

import java.security.MessageDigest
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import org.json.JSONObject

/**
 * The upload server's urls as the main screen derives them (upload, and the lookup of an earlier
 * upload) and the client that calls them. Uploader, FileUploader and ImageUploader are its other names.
 */
class UploadUrls(@JvmField val uploadUrl: String, @JvmField val lookupUrl: String) {
    @JvmField
    val httpClient = OkHttpClient()

    companion object {
        /** The earlier upload of the content with this hash (UploadChecks.contentHash), or null when there is none. */
        @JvmStatic
        fun findCachedUpload(uploader: UploadUrls, hash: String): UploadedImage? {
            // A blank lookup url turns the lookup off: no request is made and the answer is no
            // earlier upload.
            if (uploader.lookupUrl.isBlank()) return null
            // addQueryParameter encodes the hash. toHttpUrl throws IllegalArgumentException on a
            // url that does not parse.
            val url = uploader.lookupUrl.toHttpUrl().newBuilder().addQueryParameter("hash", hash).build()
            // execute blocks the calling thread and throws IOException on a network failure. use
            // closes the response on every return.
            uploader.httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return null
                // Any non-2xx answer counts as no earlier upload, not as an error.
                val json = JSONObject(response.body.string())
                // A missing or blank url in the answer also means no earlier upload.
                val found = json.optString("url").takeIf { it.isNotBlank() } ?: return null
                // With no thumbnail, the full url serves as the thumbnail too.
                return UploadedImage(found, json.optString("thumbnailUrl").ifBlank { found })
            }
        }
    }
}

typealias Uploader = UploadUrls

/**
 * contentHash gives 64 lowercase hex digits, two per digest byte. For example, a byte of 10
 * becomes "0a" and a byte of -1 becomes "ff".
 */
object UploadChecks {
    /** The SHA-256 of the content, in hex: the key of the upload lookup. */
    @JvmStatic
    fun contentHash(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** A server answer or error message that says the upload is too large. */
    @JvmStatic
    fun isTooLargeMessage(text: String): Boolean = text.contains("too large", ignoreCase = true)

    /** A failure the way a server that refuses a large body shows it: it cuts the connection. */
    @JvmStatic
    fun isSizeRelated(e: Exception): Boolean = generateSequence<Throwable>(e) { it.cause }.any {
        // Walks the exception and every cause, so a wrapped reset still counts. A null message is
        // read as empty.
        val message = it.message.orEmpty()
        // Matching ignores case, so "Broken pipe" and "Connection reset by peer" both count.
        isTooLargeMessage(message) || message.contains("broken pipe", true) || message.contains("connection reset", true)
    }
}

object UrlUtils {
    /** A link as the server returned it, without surrounding blanks (HistorySyncJob reads received links the same way). */
    @JvmStatic
    fun normalize(url: String): String = url.trim()
}

/** A request body of the given bytes that reports the percent written to progress. Triplet is its other name. */
class ProgressBody(contentType: String, private val bytes: ByteArray, private val progress: (Int) -> Unit) : RequestBody() {
    /**
     * toMediaType throws IllegalArgumentException on a malformed type when the body is built, not
     * when it is written.
     */
    private val type = contentType.toMediaType()

    override fun contentType(): MediaType = type

    /**
     * A known length lets OkHttp send a Content-Length header instead of a chunked body.
     */
    override fun contentLength(): Long = bytes.size.toLong()

    override fun writeTo(sink: BufferedSink) {
        var written = 0
        // Reset on every call, so a rewritten body reports again from the start. Starting at -1
        // means the first percent is reported even when it is 0.
        var reported = -1
        while (written < bytes.size) {
            // Writes at most 8192 bytes at a time so progress can be reported between chunks.
            // 20000 bytes go as 8192, 8192 and 3616.
            val count = minOf(8192, bytes.size - written)
            sink.write(bytes, written, count)
            written += count
            // The Long product keeps written * 100 from overflowing Int for bodies over about 21
            // MB. 8192 of 20000 bytes gives 40.
            val percent = (written * 100L / bytes.size).toInt()
            // Each percent is reported at most once. An empty body writes nothing and reports
            // nothing.
            if (percent != reported) {
                reported = percent
                progress(percent)
            }
        }
    }
}

class UploadedFile(val url: String, val name: String, val size: Long, val mime: String)

class UploadedImage(@JvmField val url: String, @JvmField val thumbnailUrl: String)

/**
 * What an upload task returns: too large, failed, or uploaded (a file or an image). The callers'
 * other names for them are the typealiases below.
 */
sealed class UploadResult

/**
 * A single instance, so a too-large result can be matched with == or is.
 */
object UploadTooLarge : UploadResult()

/**
 * Open so that UploadFailure can extend it. The message may be null.
 */
open class UploadFailed(val message: String?) : UploadResult()

/** The file task's name for a failed upload. */
class UploadFailure(message: String?) : UploadFailed(message)

class UploadSuccess(val file: UploadedFile) : UploadResult() {
    /**
     * The same object as file.
     */
    val response get() = file
}

class UploadSucceeded(val image: UploadedImage) : UploadResult()

typealias FileUploadResult = UploadResult
typealias ImageUploadResult = UploadResult
/**
 * Both aliases name one object, so a too-large file and a too-large image are the same result.
 */
typealias FileTooLarge = UploadTooLarge
typealias ImageTooLarge = UploadTooLarge
typealias FileUploadError = UploadFailed
typealias ImageUploadError = UploadFailed
typealias FileUploaded = UploadSuccess
typealias ImageUploaded = UploadSucceeded

/** The file upload task (UploadCoroutine variant 1) and the image upload task (UploadImageSuspendFunction case 2). */
typealias FileUploadTask = UploadCoroutine
typealias ImageUploadTask = UploadImageSuspendFunction

/** The socket client sends the uploaded file or image to the room. */
typealias MessageRepository = RealtimeSocketClient
typealias CloudPaster = RealtimeSocketClient
