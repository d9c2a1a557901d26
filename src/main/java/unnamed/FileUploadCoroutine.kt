/*
 * Adds a picked file to the chat and uploads it. It reads the file's name and size, copies the
 * file into a local downloads folder, adds a file message that shows progress to the shared
 * messages list, and uploads on the IO dispatcher. The message is always updated by messageId
 * through StateUpdates.updateFile, and each change is followed by StateUpdates.publish. A
 * successful upload stores the normalized link and may hand the file to cloudPaster. Both failure
 * results also post a system message through chatRepository.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import com.welrobex.app.snaproom.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun FileUploadCoroutine(context: Context, uri: Uri, messages: MutableList<ChatMessage>, dispatcher: Uploader, chatRepository: ChatRepository, cloudPaster: CloudPaster, scope: CoroutineScope, uploadEnabled: ValueHolder<Boolean>) {
                    // This id keys the message, its progress reporter, the sendFile call and the
                    // collision-free copy name.
                    val messageId = java.util.UUID.randomUUID().toString()

                    // Obtain metadata (name and size) of the picked file from the content resolver
                    var displayName = "file"
                    // Stays 0 when no size can be read, and that 0 is passed on to the message and
                    // to sendFile.
                    var fileSize = 0L
                    // Any error while reading metadata is swallowed, so the defaults "file" and 0
                    // remain.
                    try {
                        val resolver = context.contentResolver
                        if (uri.scheme == "content") {
                            // query may return null, which skips this block; use closes the
                            // cursor, and only the first row is read.
                            resolver.query(uri, null, null, null, null)?.use { cursor ->
                                val nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                                val sizeIndex = cursor.getColumnIndex(android.provider.OpenableColumns.SIZE)
                                if (cursor.moveToFirst()) {
                                    // getColumnIndex returns -1 when the provider does not supply
                                    // that column, so the default is kept.
                                    if (nameIndex != -1) displayName = cursor.getString(nameIndex) ?: "file"
                                    if (sizeIndex != -1) fileSize = cursor.getLong(sizeIndex)
                                }
                            }
                        } else if (uri.scheme == "file") {
                            val f = java.io.File(uri.path ?: "")
                            if (f.exists()) {
                                displayName = f.name
                                fileSize = f.length()
                            }
                        }
                    } catch (_: Throwable) {
                    }

                    // A null MIME type becomes an empty string for both the message and the
                    // upload.
                    val mimeType = context.contentResolver.getType(uri) ?: ""

                    // Copy the file into the app's downloads directory so the message
                    // displays a stable local file URI while uploads proceed.
                    var finalUri = uri
                    try {
                        val resolver = context.contentResolver
                        // Falls back to filesDir/downloads when getExternalFilesDir returns null,
                        // for example when external storage is unavailable.
                        val downloadsDir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: java.io.File(context.filesDir, "downloads")
                        if (!downloadsDir.exists()) downloadsDir.mkdirs()
                        // Replaces path and reserved characters with underscores, so "a/b:c.txt"
                        // becomes "a_b_c.txt".
                        val sanitized = java.util.regex.Pattern.compile("[/\\\\:*?\"<>|]").matcher(displayName).replaceAll("_")
                        val safeName = if (sanitized.isBlank()) "file" else sanitized
                        // A file of the same name from an earlier pick stays with its message; this
                        // copy is named apart by the message id.
                        val destFile = java.io.File(downloadsDir, safeName).let { if (it.exists()) java.io.File(downloadsDir, "${messageId}_$safeName") else it }
                        // An existing non-empty destination is reused without copying.
                        if (destFile.exists() && destFile.length() > 0) {
                            finalUri = Uri.fromFile(destFile)
                        } else {
                            val ts = System.currentTimeMillis()
                            // The copy is written to a hidden, timestamped temp file first, so the
                            // destination name appears only after the copy has finished.
                            val tmp = java.io.File(downloadsDir, ".${ts}_${safeName}.tmp")
                            // When no stream can be opened, finalUri stays the original uri.
                            val input = resolver.openInputStream(uri)
                            if (input != null) {
                                input.use { stream ->
                                    java.io.FileOutputStream(tmp).use { output ->
                                        stream.copyTo(output)
                                    }
                                }
                                if (destFile.exists()) destFile.delete()
                                // renameTo can return false, for instance across file systems; the
                                // fallback copies the file, then removes the temp file.
                                if (!tmp.renameTo(destFile)) {
                                    tmp.copyTo(destFile)
                                    tmp.delete()
                                }
                                finalUri = Uri.fromFile(destFile)
                            }
                        }
                    } catch (_: Throwable) {
                        // On any copy error the original uri is used, so the message and the
                        // upload still go ahead.
                        finalUri = uri
                    }

                    // The same URI is used for the preview and as the upload source.
                    val localPreviewUri = finalUri
                    // Post initial file message (will show progress)
                    messages.add(
                        FileMessage(
                            id = messageId,
                            uri = localPreviewUri,  // show the message pointing to the copied local file
                            name = displayName,
                            size = fileSize,
                            mime = mimeType,
                            sender = context.getString(R.string.sender_me),
                            timeMs = System.currentTimeMillis(),
                            showProgress = true,
                            bytes = "",
                            isSelf = true,
                            progress = 0,
                            isFailed = false
                        )
                    )
                    // Publishing here lets the UI show the message before the upload starts.
                    StateUpdates.publish(messages)

                    // Upload the file to the server
                    val tracker: (Int) -> Unit = ProgressReporter(scope, messages, messageId, 0) // progress tracking
                    // UploadCoroutine yields a suspend block, which is invoked with the IO-context
                    // scope as its receiver.
                    val result = withContext(Dispatchers.IO) {
                        val upload = UploadCoroutine(mimeType, context, localPreviewUri, dispatcher, displayName, tracker, null)
                        (upload as suspend CoroutineScope.() -> Any?)(this)
                    }

                    // There is no else branch, so any other result leaves the message with its
                    // progress state unchanged.
                    when (result) {
                        // Handle payload too large
                        is UploadTooLarge -> {
                            // Marks the message as failed before the user-facing notice is posted.
                            StateUpdates.updateFile(messages, messageId, FailureUpdate(28))
                            StateUpdates.publish(messages)
                            val errorMsg = context.getString(R.string.system_file_upload_too_large)
                            chatRepository.postSystemMessage(errorMsg)
                        }
                        // Handle generic failure
                        is UploadFailed -> {
                            StateUpdates.updateFile(messages, messageId, FailureUpdate(29))
                            StateUpdates.publish(messages)
                            val errorMsg = context.getString(R.string.system_file_upload_failed)
                            chatRepository.postSystemMessage(errorMsg)
                        }
                        // Handle successful upload (returns raw server link)
                        is UploadSuccess -> {
                            val raw = result.response.url
                            // Only the normalized link is stored in the message, and both forms
                            // are logged.
                            val link = UrlUtils.normalize(raw)
                            Log.d("CloudPasteApp", "File upload done: raw=$raw normalized=$link name=$displayName")
                            StateUpdates.updateFile(messages, messageId, UrlUpdate(link, 2))
                            StateUpdates.publish(messages)
                            // If uploads are disabled, don't start paste; mark as failed instead
                            val uploadOn = uploadEnabled.value
                            // sendFile's boolean return tells whether the paste started; it is
                            // never called while the flag is false.
                            val started = if (uploadOn) cloudPaster.sendFile(link, displayName, mimeType, messageId, fileSize) else false
                            if (!started) {
                                StateUpdates.updateFile(messages, messageId, StatusUpdate(0))
                                StateUpdates.publish(messages)
                            }
                        }
                    }

}
