package unnamed

/** The app's dialogs. */
object Dialogs {
    /**
     * While visible, a dialog that asks for a text: the title, the message, a text field that starts
     * from text (label: the field's label, else the title), the error under it, and the confirm button
     * (onConfirm gets the text) and the dismiss one. Null labels are OK and Cancel; with singleLine a
     * line break does not go into the text. keyboardType and imeAction are the field's keyboard options
     * (there is no keyboard here).
     */
    @JvmStatic
    fun inputDialog(
        visible: Boolean, title: String, message: String?, label: String?, icon: ImageVector?, confirmLabel: String?,
        dismissLabel: String?, keyboardType: Int, imeAction: Int, singleLine: Boolean, text: String?, onConfirm: (Any?) -> Any?,
        onDismiss: () -> Any?, error: String?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The group keeps the dialog's input state in its own slot, so showing or hiding it does
        // not shift the state composed after it.
        composer.group(SHOWN) {
            if (visible) {
                val input = composer.textState(text.orEmpty())
                Widgets.dialog(composer) { _, _ ->
                    icon?.let { IconComposables.vectorIcon(it, null, null, 0L, composer, 0, 12) }
                    TextComposables.text(title, null, composer)
                    message?.let { TextComposables.text(it, null, composer) }
                    // Only "\n" is removed, so a "\r" stays. Example: "a\nb" becomes "ab".
                    TextFields.textField(input.value, { value ->
                        input.value = if (singleLine) (value as String).replace("\n", "") else value as String
                    }, label ?: title, composer)
                    error?.let { TextComposables.text(it, null, composer) }
                    // onConfirm gets the text even while an error is shown; checking it is left to
                    // the caller.
                    Widgets.textButton(confirmLabel ?: Resources.string(android.R.string.ok, composer), { onConfirm(input.value) }, composer)
                    Widgets.textButton(dismissLabel ?: Resources.string(android.R.string.cancel, composer), { onDismiss() }, composer)
                }
            }
        }
    }

    private const val SHOWN = 1
}
