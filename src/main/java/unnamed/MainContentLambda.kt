package unnamed

import androidx.compose.runtime.MutableState
import com.welrobex.app.snaproom.MainActivity
import kotlinx.coroutines.CoroutineScope

/** The root content of MainActivity: the main screen, given what was shared into the app. */
class MainContentLambda(private val activity: MainActivity, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val flow = activity.sharedContent
        // Remembered once, seeded from the flow's current value, so the first frame already has
        // the shared content.
        var remembered = composer.rememberedValue()
        if (remembered === ComposerDefaults.EMPTY) {
            remembered = MutableState<Any?>(flow.value)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val shared = remembered as MutableState<Any?>
        // Keyed on flow; every later emission, including the null set after acting on it, replaces
        // the state.
        val collect: suspend CoroutineScope.() -> Unit = { flow.collect { shared.value = it } }
        Effects.launchedEffect1(collect as Function2<*, *, *>, composer, flow)
        // Once the screen has acted on the shared content, it is cleared.
        ImageDefaults.drawCloudPasteScreen(shared.value as ScreenArgs?, { flow.value = null }, composer, 0)
    }
}
