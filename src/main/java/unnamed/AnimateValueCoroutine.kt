package unnamed

/**
 * Runs the animation from the current offset to the anchor position for final, moving the drag
 * scope on every frame.
 */
suspend fun AnimateValueCoroutine(context: DragScope, animation: DragAnchors, final: Any?, valueObject: DragState, spring: Float) {
    val target = animation.positionOf(final)
    // A NaN target means final has no anchor, and nothing is animated.
    if (!target.isNaN()) {
        // Start from the current offset, or 0 when it is not set yet
        var previous = if (valueObject.offset.floatValue.isNaN()) 0f else valueObject.offset.floatValue
        animate(previous, target, spring, valueObject.config.value.animationSpec) { value, velocity ->
            context.dragTo(value, velocity)
            previous = value
        }
    }
}
