package unnamed

import androidx.compose.runtime.MutableState

// Small pieces that the screens share.

/** The value remembered at this point of the composition, made by init the first time. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> Composer.remember(init: () -> T): T {
    var value = rememberedValue()
    // EMPTY marks a slot with nothing remembered yet; init runs only then.
    if (value === ComposerDefaults.EMPTY) {
        value = init()
        updateRememberedValue(value)
    }
    return value as T
}

/** Content that is there only sometimes, in a group of its own, so that what it remembers stays its own. */
internal inline fun Composer.group(key: Int, content: () -> Unit) {
    // A replace group keeps the optional content's remembered slots apart from its neighbours'.
    startReplaceGroup(key)
    content()
    endGroup(false)
}

/** A text state remembered here. */
internal fun Composer.textState(initial: String): MutableState<String> = remember { MutableState(initial) }

/** A labelled switch: a tap on the row turns it. */
internal fun switchRow(label: String, checked: Boolean, onChange: (Any?) -> Any?, composer: Composer) {
    // A tap hands onChange the opposite of checked; the toggle itself gets no handler.
    LayoutComposables.row(Modifiers.clickable(Modifiers.BASE, true, null, { onChange(!checked) }, 0), composer) { _, _ ->
        TextComposables.text(label, null, composer)
        Widgets.toggle(checked, composer)
    }
}
