package unnamed

/**
 * Suspend lambda that emits one event to the model's events flow; caseIndex chooses how the event
 * is wrapped.
 */
class EffectCollector(val viewModel: ScreenModel, val event: ScreenEvent,
                             completion: ContinuationRef, val caseIndex: Int) : CoroutineBlock(2, completion),
    BinaryFunction {
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as ScopeRef
        val completion = p2 as ContinuationRef
        return (create(completion, scope) as EffectCollector).invokeSuspend(
            unit)
    }

    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef {
        return when (caseIndex) {
            0 -> EffectCollector(viewModel, event, completion, 0)
            1 -> EffectCollector(viewModel, event, completion, 1)
            2 -> EffectCollector(viewModel, event, completion, 2)
            else -> EffectCollector(viewModel, event, completion, 3)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED
        val currentEvent = event
        val model = viewModel
        when (label) {
            0 -> {
                val events = model.events
                // With no events flow nothing is emitted and the block completes with Unit.
                if (events != null) {
                    // Cases 0 and 1 wrap the event, case 2 sends it unchanged.
                    val payload: Any = when (caseIndex) {
                        0 -> WrappedEvent(currentEvent)
                        1 -> WrappedEvent(currentEvent)
                        2 -> currentEvent
                        else -> ForwardedEvent(currentEvent)
                    }
                    // Set before emitting so that resumption after a suspended emit lands in
                    // branch 1 and completes.
                    label = 1
                    if (events.emit(payload, this) == COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }
        return outcome
    }
}
