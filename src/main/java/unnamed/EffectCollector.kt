/*
 * Runs one resumable step that emits an event into the model's events stream, choosing how the
 * event is wrapped by caseIndex. The label field records where a resumed call continues.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EffectCollector(val viewModel: ScreenModel, val event: ScreenEvent,
                             completion: Continuation<*>, val caseIndex: Int) : SuspendBlock(2, completion),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        // Each invoke builds a fresh copy through create, so this instance's label is never
        // advanced by the call; the copy starts at label 0 with a Unit result.
        return (create(completion, scope) as EffectCollector).invokeSuspend(
            Result.success(unit))
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        // Indexes 0 to 2 are copied as given; any other index becomes 3, which selects
        // ForwardedEvent below.
        return when (caseIndex) {
            0 -> EffectCollector(viewModel, event, completion, 0)
            1 -> EffectCollector(viewModel, event, completion, 1)
            2 -> EffectCollector(viewModel, event, completion, 2)
            else -> EffectCollector(viewModel, event, completion, 3)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val currentEvent = event
        val model = viewModel
        when (label) {
            0 -> {
                val events = model.events
                // When events is null, nothing is emitted and the call finishes at once with Unit.
                if (events != null) {
                    // Cases 0 and 1 wrap the event, case 2 sends it unchanged.
                    val payload: Any = when (caseIndex) {
                        0 -> WrappedEvent(currentEvent)
                        1 -> WrappedEvent(currentEvent)
                        2 -> currentEvent
                        else -> ForwardedEvent(currentEvent)
                    }
                    // Set before emit so that a resume after suspension enters branch 1 instead of
                    // emitting again.
                    label = 1
                    if (events.emit(payload, this) == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                // Rethrows a failure delivered by the resumed emit; a success finishes with Unit.
                result.getOrThrow()
            }
            else -> {
                // Any label other than 0 or 1 means resume came before invoke, which is rejected
                // here.
                error("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }
        return outcome
    }
}
