/*
 * Draws a chat room in Compose: the room bar, an optional member list, a Reconnect button while
 * offline, an inline PIN editor, the images-as-files switch, the messages, the input row with
 * pickers, and the image viewer. render keeps only local UI state in remembered states: the draft,
 * the PIN being typed, whether members show, and the image being viewed. It hands every user
 * action to the caller's callbacks. message draws one entry by its type and decodes own local
 * pictures once. viewer shows a tapped image, and imageAction runs its actions on the IO
 * dispatcher and turns each result into a caption.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.welrobex.app.snaproom.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The room screen: the room bar, the messages, the input, and the image viewer over them. */
object RoomScreen {
    /**
     * What each callback gets: sendText the text; pickImage one picked image's Uri (once per image);
     * sendFile the picked file's Uri; resendText a failed own TextMessage; retryFile a FileMessage and
     * retryImage an ImageMessage whose upload or sending failed; download a FileMessage (also again
     * after its download failed); onPictureDecoded an own image's id and the Bitmap of its local
     * picture; remove an own message that failed; onImagesAsFiles, the room's switch (send images as
     * files), and onSavePin, the PIN typed (blank: none), the new value. onBack is the bar's back arrow,
     * reconnect the Reconnect button shown while offline, onClear the bar's clear button, onLeave Leave.
     */
    @JvmStatic
    fun render(
        modifier: Modifier, room: String, isConnected: Boolean, members: List<*>, clientId: String, messages: List<*>,
        imagesAsFiles: Boolean, onImagesAsFiles: (Any?) -> Any?, sendText: (Any?) -> Any?, pickImage: (Any?) -> Any?,
        sendFile: (Any?) -> Any?, resendText: (Any?) -> Any?, retryFile: (Any?) -> Any?, retryImage: (Any?) -> Any?,
        download: (Any?) -> Any?, onPictureDecoded: (Any?, Any?) -> Any?, remove: (Any?) -> Any?, onBack: () -> Any?,
        reconnect: () -> Any?, onClear: () -> Any?, onLeave: () -> Any?, savedPin: String, onSavePin: (Any?) -> Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // The Context is used for formatted strings, for string lookups inside message, and for
        // the content resolver when own pictures are decoded.
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        // The draft survives recomposition and is emptied only after a non-blank send.
        val draft = composer.textState("")
        // Null hides the PIN row. A non-null value both shows the row and holds the typed text.
        // The bar's pin handler toggles it: the first press fills it with savedPin, and a second
        // press hides it without saving.
        val pin = composer.remember { MutableState<String?>(null) }
        val showMembers = composer.remember { MutableState(false) }
        // A non-null value shows the viewer. Tapping an image sets it, and the viewer's close
        // clears it.
        val viewing = composer.remember { MutableState<ImageMessage?>(null) }
        // The scope is remembered, so recompositions reuse it; viewer launches imageAction in it.
        val scope = composer.remember { Effects.createScope(composer) }
        // pickImage runs once per picked Uri, so picking 3 images gives 3 calls. A null result
        // gives an empty list and no call.
        val imagePicker = ResultLauncher.remember({ data: Any? -> pickedUris(data as Intent?).forEach { pickImage(it) } }, composer)
        // Only the result's single data Uri is sent; a null intent or missing data calls nothing.
        val filePicker = ResultLauncher.remember({ data: Any? -> (data as Intent?)?.data?.let { sendFile(it) } }, composer)
        fun string(id: Int) = Resources.string(id, composer)
        fun button(label: Int, onClick: () -> Any?) = Widgets.textButton(string(label), onClick, composer)

        // The children stack in a fixed order: bar, members, reconnect, PIN row, switch, messages,
        // input row, viewer.
        LayoutComposables.column(modifier, composer) { _, _ ->
            RoomStatusContent(
                0f, { onBack() }, null, null, null, room, context, members, { showMembers.value = !showMembers.value }, isConnected,
                { pin.value = if (pin.value == null) savedPin else null }, { onClear() }, 0,
            ).invoke(composer, 0)
            // Each conditional part sits in its own keyed group, so showing or hiding it does not
            // shift the remembered state of the parts after it.
            composer.group(MEMBERS) {
                if (showMembers.value) {
                    for (member in members) {
                        // Each member must be a String, or the cast throws.
                        val name = member as String
                        // The caller's own clientId is shown through the room_member_self format;
                        // other names are shown as they are.
                        TextComposables.text(if (name == clientId) context.getString(R.string.room_member_self, name) else name, null, composer)
                    }
                }
            }
            composer.group(RECONNECT) {
                // The button appears only while isConnected is false.
                if (!isConnected) button(R.string.room_reconnect) { reconnect() }
            }
            composer.group(PIN) {
                // typed is the value at this composition, so Save hands on exactly what the field
                // shows.
                pin.value?.let { typed ->
                    LayoutComposables.row(null, composer) { _, _ ->
                        TextFields.textField(typed, { pin.value = it as String }, string(R.string.room_pin_dialog_title), composer)
                        button(R.string.room_save_pin) {
                            // The PIN is passed untrimmed, and a blank one means none. The row
                            // closes only after the callback returns.
                            onSavePin(typed)
                            pin.value = null
                        }
                    }
                }
            }
            // The switch only reflects imagesAsFiles; a change goes to onImagesAsFiles and is not
            // stored here.
            switchRow(string(R.string.room_images_as_files), imagesAsFiles, onImagesAsFiles, composer)
            LayoutComposables.column(null, composer) { _, _ ->
                for (message in messages) {
                    // Every item must be a ChatMessage, or the cast throws.
                    val entry = message as ChatMessage
                    // A movable group keyed by entry.id lets a message's remembered state, such as
                    // its decode effect, follow it as the list grows or shifts.
                    composer.startMovableGroup(MESSAGE, entry.id)
                    message(entry, context, composer, viewing, resendText, retryFile, retryImage, download, onPictureDecoded, remove)
                    composer.endGroup(false)
                }
            }
            LayoutComposables.row(null, composer) { _, _ ->
                TextFields.textField(draft.value, { draft.value = it as String }, string(R.string.room_message), composer)
                button(R.string.room_send) {
                    // A blank draft such as three spaces is neither sent nor cleared; a non-blank
                    // draft is sent untrimmed.
                    if (draft.value.isNotBlank()) {
                        sendText(draft.value)
                        draft.value = ""
                    }
                }
                button(R.string.room_pick_images) {
                    // With EXTRA_ALLOW_MULTIPLE the picker can return several images as clipData,
                    // which pickedUris reads.
                    imagePicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true))
                }
                // This picker accepts any MIME type and yields one file.
                button(R.string.room_pick_file) { filePicker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*")) }
                button(R.string.room_leave) { onLeave() }
            }
            composer.group(VIEWER) {
                // The viewer is composed only while viewing holds an image and leaves the
                // composition when close sets it to null.
                viewing.value?.let { viewer(it, context, scope, viewing, composer) }
            }
        }
    }

    /**
     * These are the composer group keys; each value differs so the groups stay apart.
     */
    private const val MEMBERS = 1
    private const val RECONNECT = 2
    private const val PIN = 3
    private const val MESSAGE = 4
    private const val VIEWER = 5
    private const val DECODE = 6

    /** The images a picker gave back: one, or several. */
    private fun pickedUris(data: Intent?): List<Uri> {
        // Several picked images arrive as clipData. Without it, the single data Uri is used, and a
        // null intent gives an empty list.
        val clip = data?.clipData ?: return listOfNotNull(data?.data)
        // For example, a clip of 2 items gives 2 Uris in pick order.
        return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
    }

    private fun message(
        entry: ChatMessage, context: Context, composer: Composer, viewing: MutableState<ImageMessage?>, resendText: (Any?) -> Any?,
        retryFile: (Any?) -> Any?, retryImage: (Any?) -> Any?, download: (Any?) -> Any?, onPictureDecoded: (Any?, Any?) -> Any?,
        remove: (Any?) -> Any?,
    ) {
        // This helper takes strings from context.getString, because message has no
        // Resources.string helper.
        fun button(label: Int, onClick: () -> Any?) = Widgets.textButton(context.getString(label), onClick, composer)
        LayoutComposables.column(null, composer) { _, _ ->
            when (entry) {
                is TextMessage -> {
                    TextComposables.text(entry.sender, null, composer)
                    TextComposables.text(entry.text, null, composer)
                    // Only the user's own failed texts get the not-sent note, Resend, and Remove.
                    if (entry.isSelf && entry.isFailed) {
                        TextComposables.text(context.getString(R.string.room_not_sent), null, composer)
                        button(R.string.room_resend) { resendText(entry) }
                        button(R.string.remove) { remove(entry) }
                    }
                }
                is ImageMessage -> {
                    TextComposables.text(entry.sender, null, composer)
                    // The picture source is, in order, the thumbnail, non-blank bytes, then the
                    // local Uri string. For example, no thumbnail, blank bytes and a Uri give the
                    // Uri string; if none exist, the source is null.
                    val picture = entry.thumbnail ?: entry.bytes.ifBlank { entry.uri?.toString() }
                    RemoteImage.show(
                        picture, context.getString(R.string.cd_chat_image, entry.sender),
                        Modifiers.clickable(Modifiers.BASE, true, null, { viewing.value = entry }, 0), {}, ImageScales.FIT, composer, 0,
                    )
                    composer.group(DECODE) {
                        val uri = entry.uri
                        // Only own images with a local Uri and no bitmap are decoded. Once
                        // onPictureDecoded stores the bitmap, the condition fails and the effect
                        // leaves the composition.
                        if (entry.isSelf && uri != null && entry.bitmap == null) {
                            val decode: suspend CoroutineScope.() -> Unit = {
                                val bitmap = withContext(Dispatchers.IO) {
                                    // The picture is read and decoded on IO. A thrown exception, a
                                    // null stream, or undecodable data yields null, and then
                                    // nothing is reported.
                                    runCatching { context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()
                                }
                                if (bitmap != null) onPictureDecoded(entry.id, bitmap)
                            }
                            // The effect is keyed by uri, so it restarts only when the Uri
                            // changes, not on each recomposition.
                            Effects.launchedEffect1(decode as Function2<*, *, *>, composer, uri)
                        }
                    }
                    // progress is taken as 0 to 100, so 50 draws as 0.5.
                    if (entry.showProgress) ProgressIndicators.circular(entry.progress / 100f, null, 0L, 0L, composer)
                    // An own image whose upload failed (isFailed) or whose sending failed
                    // (sendFailed) gets Remove. It also gets Retry unless it is tooLarge.
                    if (entry.isSelf && (entry.isFailed || entry.sendFailed)) {
                        if (!entry.tooLarge) button(R.string.cd_retry) { retryImage(entry) }
                        button(R.string.remove) { remove(entry) }
                    }
                }
                is FileMessage -> {
                    TextComposables.text(entry.sender, null, composer)
                    // For an own failed file, the action retries; in every other case it
                    // downloads, which also retries a failed download.
                    val onAction = { file: Any? ->
                        if (entry.isSelf && (entry.isFailed || entry.sendFailed)) retryFile(file) else download(file)
                    }
                    FileAttachmentRow(entry, entry.isSelf, Palette.white, onAction, entry.isSelf || entry.uri != null).invoke(null, composer, 0)
                    // Remove shows under the same condition that turns the action into a retry.
                    if (entry.isSelf && (entry.isFailed || entry.sendFailed)) button(R.string.remove) { remove(entry) }
                }
                is SystemMessage -> TextComposables.text(entry.text, null, composer)
            }
        }
    }

    /** The image full screen, with its actions; what an action gives shows in its caption. */
    private fun viewer(image: ImageMessage, context: Context, scope: CoroutineScope, viewing: MutableState<ImageMessage?>, composer: Composer) {
        // The full picture is the non-blank bytes, else the local Uri string, else an empty
        // string.
        val full = image.bytes.ifBlank { image.uri?.toString().orEmpty() }
        // The zoom, pan and load flags are remembered for as long as the viewer stays composed,
        // and they are handed to FullscreenImageContent as states.
        val scale = composer.remember { MutableState(1f) }
        val offsetX = composer.remember { MutableState(0f) }
        val offsetY = composer.remember { MutableState(0f) }
        val loaded = composer.remember { MutableState(false) }
        val previewLoaded = composer.remember { MutableState(false) }
        val failed = composer.remember { MutableState(false) }
        // The caption is replaced by the result of each action.
        val note = composer.textState("")
        // Nothing animates: the viewer is there in full, and at its own scale.
        val steady = composer.remember { MutableState(1f) }
        // The same close handler is passed twice; both uses clear viewing.
        val close = object : ClickHandler {
            override fun invoke() {
                viewing.value = null
            }
        }
        // Each action runs in the remembered scope. When actions overlap, the one that finishes
        // last sets the caption.
        val actions = ActionHandler { action, actionContext, source -> scope.launch { note.value = imageAction(action, actionContext, source) } }
        FullscreenImageContent(
            close, null, image.id.hashCode().toLong(), scale, offsetX, offsetY, true, image.thumbnail ?: full, loaded, full, steady,
            steady, previewLoaded, failed, null, null, null, note.value, actions, close, context,
        ).invoke(composer, 0)
    }

    /** Runs one of ImageActionBlock's actions on the image (0 copy, 1 size, 2 save) and says how it went. */
    private suspend fun imageAction(action: Int, context: Context, source: String): String {
        // The block is the action for this number; it runs as a coroutine body.
        @Suppress("UNCHECKED_CAST")
        val block = ImageActionBlock(action, null, context, source) as suspend CoroutineScope.() -> Any?
        val result = withContext(Dispatchers.IO) { block(this) }
        return when {
            // The size action's Long result is formatted by SizeFormat.
            action == 1 && result is Long -> SizeFormat.formatFileSize(result)
            // A true result means copied for action 0 and saved otherwise. Anything else, such as
            // null or false, shows image_not_accessible.
            result == true -> context.getString(if (action == 0) R.string.image_copied else R.string.image_saved)
            else -> context.getString(R.string.image_not_accessible)
        }
    }
}
