package unnamed

/**
 * Suspend callback that hands its argument to [client]. With [variant] 0 the argument is a
 * [Payload] and is wrapped in a [PayloadEvent] first; otherwise it is passed on as an [InputEvent].
 */
class SuspendActionJob(
    val client: EventHandler,
    val variant: Int,
) : suspend (Any?) -> Unit {

    /**
     * The cast follows variant: a value of the wrong type for the chosen branch throws
     * ClassCastException.
     */
    override suspend fun invoke(value: Any?) {
        when (variant) {
            0 -> client.handle(PayloadEvent(value as Payload))
            else -> client.handle(value as InputEvent)
        }
    }
}
