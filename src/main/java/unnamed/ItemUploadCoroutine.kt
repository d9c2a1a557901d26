/*
 * Uploads or re-sends one chat attachment as a resumable coroutine body: caseIndex 0 treats the
 * item as a file, any other index as an image. Each path first reuses an existing remote URL when
 * forceUpload is false and hands it to the repository. Otherwise it fails fast on a missing uri,
 * or runs the upload task on Dispatchers.IO with a ProgressReporter and maps the result to a
 * status update, a snackbar message or a repository send. Every change to the message is written
 * with a StateUpdates update call on the messages store under key, followed by
 * StateUpdates.publish. The label field records the resume point: 2 waits for the upload result,
 * while 1, 3 and 4 wait for a snackbar message and then finish with Unit.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log

import com.welrobex.app.snaproom.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemUploadCoroutine(val item: UploadItem,
                 val messages: StateStore<ChatMessage>, val key: String,
                 val snackbarHost: MessageHost, val appContext: Context, val uploader: Uploader, val repository: MessageRepository, val requestId: Long, val scope: CoroutineScope,
                 val connected: ToggleState,
                                    completion: Continuation<*>?, val caseIndex: Int) : SuspendBlock(2, completion),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Builds a fresh copy through create and runs it with a Unit result, so the copy's label
     * starts at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return (create(completion, scope) as ItemUploadCoroutine).invokeSuspend(
            Result.success(unit))
    }

    /**
     * The cast happens here. An item that does not match caseIndex, such as an ImageUploadItem
     * with index 0, fails with ClassCastException before any upload work starts.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val source = item
        return when (caseIndex) {
            0 -> {
                val fileItem = source as FileUploadItem
                return ItemUploadCoroutine(fileItem, messages, key, snackbarHost, appContext,
                    uploader, repository, requestId, scope, connected, completion, 0)
            }
            else -> {
                val imageItem = source as ImageUploadItem
                return ItemUploadCoroutine(imageItem, messages, key, snackbarHost, appContext,
                    uploader, repository, requestId, scope, connected, completion, 1)
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val unit = Unit
        // getOrThrow rethrows a failure delivered on resume, for example from the upload task,
        // before any status update runs.
        return when (caseIndex) {
            0 -> uploadFile(result.getOrThrow(), messages, key, requestId, scope, connected, snackbarHost, COROUTINE_SUSPENDED, unit)
            else -> uploadImage(result.getOrThrow(), messages, key, requestId, scope, connected, snackbarHost, COROUTINE_SUSPENDED, unit)
        }
    }

    private fun uploadFile(
        result: Any?,
        messages: StateStore<ChatMessage>,
        key: String,
        requestId: Long,
        scope: CoroutineScope,
        connected: ToggleState,
        snackbarHost: MessageHost,
        COROUTINE_SUSPENDED: Any,
        unit: Unit
    ): Any? {

        val fileItem = item as FileUploadItem
        val remoteUrl = fileItem.remoteUrl
        val appContext = this.appContext
        val uploadResult: Any?
        when (label) {
            0 -> {

                // Reuse needs a non-null, non-blank URL and forceUpload false; with forceUpload
                // true, the item goes through the uri check and a fresh upload even when a URL
                // exists.
                if (remoteUrl != null && !remoteUrl.isBlank() && !fileItem.forceUpload) {
                    StateUpdates.updateFile(
                        messages, key, RequestUpdate(4, requestId)
                    )
                    StateUpdates.publish(messages)
                    // When not connected, no send is attempted and the item goes straight to
                    // StatusUpdate(1).
                    val repo = repository
                    // The repository send is only attempted while connected; a true
                    // result returns without the status update below.
                    if (connected.value as Boolean) {
                        val existingUrl = fileItem.remoteUrl
                        val fileName = fileItem.fileName
                        val size = fileItem.size
                        val mimeType = fileItem.mimeType
                        val messageKey = key
                        if (repo.sendFile(existingUrl, fileName, mimeType, messageKey, size)) {
                            return unit
                        }
                    }
                    // Reached when not connected or sendFile returns false; the item is left
                    // with status 1.
                    StateUpdates.updateFile(
                        messages, key, StatusUpdate(1)
                    )
                    StateUpdates.publish(messages)
                    return unit
                }
                val uri: Uri? = fileItem.uri
                // Without a uri nothing can be read, so the message is marked with
                // FailureUpdate(27) and a snackbar explains it; no upload is started.
                if (uri == null) {
                    StateUpdates.updateFile(
                        messages, key, FailureUpdate(27)
                    )
                    StateUpdates.publish(messages)
                    val message = appContext.getString(R.string.open_file_failed)
                    // Set before show so that a resume after the snackbar lands in branch 1 and
                    // ends with Unit.
                    label = 1
                    if (MessageHost.show(
                            snackbarHost, message, this
                        ) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return unit
                }
                StateUpdates.updateFile(
                    messages, key, RequestUpdate(3, requestId)
                )
                StateUpdates.publish(messages)
                val fileName = fileItem.fileName
                val mimeType = fileItem.mimeType
                // The last argument is 0 here and 2 on the image path.
                val progress = ProgressReporter(
                    scope, messages, key, 0
                )
                // Set before starting the task so that, when the upload finishes later, its value
                // arrives as result and is picked up by branch 2.
                label = 2
                val fileUploader = uploader
                val dispatcher = Dispatchers.IO
                val task = FileUploadTask(mimeType, appContext, uri, fileUploader, fileName, progress, null)
                // The block runs the task under withContext on the IO dispatcher; it either
                // returns the finished result directly or returns COROUTINE_SUSPENDED and later
                // resumes this object with the result.
                uploadResult = suspend { withContext(dispatcher, task as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                if (uploadResult == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> return unit
            // result is the value already unwrapped by getOrThrow in invokeSuspend.
            2 -> uploadResult = result
            else -> return unit
        }

        // Only FileTooLarge, FileUploadError and FileUploaded are handled; any other subtype
        // throws NoWhenBranchMatchedException, and a value of another type fails the cast.
        when (val outcome = uploadResult as FileUploadResult) {
            is FileTooLarge -> {
                StateUpdates.updateFile(
                    messages, key, FailureUpdate(28)
                )
                StateUpdates.publish(messages)
                val message = appContext.getString(R.string.system_file_upload_too_large)
                // Labels 3 and 4 have no branch of their own, so a resume after either error
                // message falls to the last branch and returns Unit.
                label = 3
                if (MessageHost.show(
                        snackbarHost, message, this
                    ) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            is FileUploadError -> {
                StateUpdates.updateFile(
                    messages, key, FailureUpdate(29)
                )
                StateUpdates.publish(messages)
                val message = appContext.getString(R.string.system_file_upload_failed)
                label = 4
                if (MessageHost.show(
                        snackbarHost, message, this
                    ) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            is FileUploaded -> {

                // The normalized URL is stored on the message before the send, so it stays there
                // even if the send fails or is skipped.
                val url = UrlUtils.normalize(outcome.file.url)
                StateUpdates.updateFile(
                    messages, key, UrlUpdate(url, 2)
                )
                StateUpdates.publish(messages)
                val repo = repository
                if (connected.value as Boolean) {
                    val fileName = fileItem.fileName
                    val size = fileItem.size
                    val mimeType = fileItem.mimeType
                    val messageKey = key
                    // Success ends here; a false result or no connection leads to StatusUpdate(0)
                    // instead.
                    if (repo.sendFile(url, fileName, mimeType, messageKey, size)) {
                        return unit
                    }
                }
                StateUpdates.updateFile(
                    messages, key, StatusUpdate(0)
                )
                StateUpdates.publish(messages)
            }
            else -> {
                throw NoWhenBranchMatchedException()
                return null
            }
        }
        return unit
    }

    /**
     * Follows the same order of steps and labels as uploadFile, with image status updates and
     * image messages.
     */
    private fun uploadImage(
        result: Any?,
        messages: StateStore<ChatMessage>,
        key: String,
        requestId: Long,
        scope: CoroutineScope,
        connected: ToggleState,
        snackbarHost: MessageHost,
        COROUTINE_SUSPENDED: Any,
        unit: Unit
    ): Any? {

        val imageItem = item as ImageUploadItem
        val remoteUrl = imageItem.remoteUrl
        val appContext = this.appContext
        val repo = repository
        val uploadResult: Any?
        when (label) {
            0 -> {

                // Same reuse rule as for files; the status written before the send is
                // RequestUpdate(6, requestId).
                if (remoteUrl != null && !remoteUrl.isBlank() && !imageItem.forceUpload) {
                    StateUpdates.updateImage(
                        messages, key, RequestUpdate(6, requestId)
                    )
                    StateUpdates.publish(messages)
                    if (connected.value as Boolean) {
                        val thumbnailUrl = imageItem.thumbnailUrl
                        // A missing thumbnail URL is passed as an empty string instead of null.
                        if (repo.sendImage(
                                remoteUrl,
                                thumbnailUrl ?: "",
                                key
                            )
                        ) {
                            return unit
                        }
                    }
                    // Reached when not connected or when sendImage returns false; the item is left
                    // with status 8.
                    StateUpdates.updateImage(
                        messages, key, StatusUpdate(8)
                    )
                    StateUpdates.publish(messages)
                    return unit
                }
                val uri: Uri? = imageItem.uri
                // The image path marks a missing uri with StatusUpdate(4), not a FailureUpdate as
                // the file path does.
                if (uri == null) {
                    StateUpdates.updateImage(
                        messages, key, StatusUpdate(4)
                    )
                    StateUpdates.publish(messages)
                    val message = appContext.getString(R.string.image_not_accessible)
                    label = 1
                    if (MessageHost.show(
                            snackbarHost, message, this
                        ) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return unit
                }
                StateUpdates.updateImage(
                    messages, key, RequestUpdate(5, requestId)
                )
                StateUpdates.publish(messages)
                val progress = ProgressReporter(
                    scope, messages, key, 2
                )
                label = 2
                val imageUploader = uploader
                val dispatcher = Dispatchers.IO
                // Unlike FileUploadTask, no file name or MIME type is passed; the task receives
                // only the context, uri, uploader and progress reporter.
                val task = ImageUploadTask(appContext, uri, imageUploader, progress, null, 2)
                uploadResult = suspend { withContext(dispatcher, task as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                if (uploadResult == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> return unit
            2 -> uploadResult = result
            else -> return unit
        }

        // Only the three image result subtypes are handled; any other subtype throws
        // NoWhenBranchMatchedException.
        when (val outcome = uploadResult as ImageUploadResult) {
            is ImageTooLarge -> {
                StateUpdates.updateImage(
                    messages, key, StatusUpdate(5)
                )
                StateUpdates.publish(messages)
                val message = appContext.getString(R.string.system_image_upload_too_large)
                label = 3
                if (MessageHost.show(
                        snackbarHost, message, this
                    ) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            is ImageUploadError -> {
                StateUpdates.updateImage(
                    messages, key, StatusUpdate(6)
                )
                StateUpdates.publish(messages)
                val message = appContext.getString(R.string.system_image_upload_failed)
                label = 4
                if (MessageHost.show(
                        snackbarHost, message, this
                    ) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            is ImageUploaded -> {

                val uploaded = outcome.image
                val rawUrl = uploaded.url
                val url = UrlUtils.normalize(rawUrl)
                // The thumbnail URL is normalized as well, so both stored URLs come from the same
                // normalization.
                val thumbUrl = UrlUtils.normalize(uploaded.thumbnailUrl)
                Log.d(
                    "CloudPasteApp",
                    StringBuilder().append(
                        "Retry image upload done: raw=",
                        rawUrl,
                        " normalized=",
                        url,
                        " thumb="
                    ).append(
                        thumbUrl
                    ).toString()
                )
                // Both normalized URLs are stored before the send, so a failed send keeps them on
                // the message with StatusUpdate(7).
                StateUpdates.updateImage(
                    messages, key, ImageUrlsUpdate(0, url, thumbUrl)
                )
                StateUpdates.publish(messages)
                if (connected.value as Boolean) {
                    if (repo.sendImage(
                            url,
                            thumbUrl,
                            key
                        )
                    ) {
                        return unit
                    }
                }
                StateUpdates.updateImage(
                    messages, key, StatusUpdate(7)
                )
                StateUpdates.publish(messages)
            }
            else -> {
                throw NoWhenBranchMatchedException()
                return null
            }
        }
        return unit
    }
}
