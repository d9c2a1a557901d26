/*
 * Moves a ThresholdState to the given threshold. It snaps when animate is false, animates
 * otherwise, and does nothing when the state is already there. variant decides how config is read:
 * 0 and 1 cast it to anchor types that pick a transition from the starting value, while any other
 * value treats it as a holder of the previous transition.
 */
package unnamed

suspend fun ThresholdAnimationCoroutine(variant: Int, state: ThresholdState, threshold: Dimension, animate: Boolean, animationSpec: ThresholdTransition, config: Any?) {
        when (variant) {
            0 -> {
        // The cast throws ClassCastException if config has any other type.
        val anchorPoints = config as AnchorPoints
        if (state.current.value != threshold) {
            if (!animate) {
                state.snapTo(threshold)
            } else {
                val initial = state.current.value
                // The transition depends on the start: zero gives TimedTransition(0L), the primary
                // anchor gives PrimaryAnchorTransition, and anything else passes null.
                val appropriateTransition = when {
                    initial == Dimension(0f) -> TimedTransition(0L)
                    initial == anchorPoints.primary -> PrimaryAnchorTransition()
                    initial == Dimension(0f) -> ZeroAnchorTransition()
                    else -> null
                }
                state.animateTo(threshold, appropriateTransition, animationSpec)
            }
        }
    }
            1 -> {
        // Same as variant 0, except that starting at the secondary anchor also selects
        // SecondaryAnchorTransition.
        val anchorPair = config as AnchorPair
        if (state.current.value != threshold) {
            if (!animate) {
                state.snapTo(threshold)
            } else {
                val initial = state.current.value
                val appropriateTransition = when {
                    initial == Dimension(0f) -> TimedTransition(0L)
                    initial == anchorPair.primary -> PrimaryAnchorTransition()
                    initial == Dimension(0f) -> ZeroAnchorTransition()
                    initial == anchorPair.secondary -> SecondaryAnchorTransition()
                    else -> null
                }
                state.animateTo(threshold, appropriateTransition, animationSpec)
            }
        }
    }
            else -> {
        @Suppress("UNCHECKED_CAST")
        val transitionHolder = config as ValueHolder<ThresholdTransition?>
        // The holder is updated only when the state differs from the threshold, so a call with no
        // change keeps the earlier spec.
        if (state.current.value != threshold) {
            if (!animate) {
                state.snapTo(threshold)
            } else {
                // Uses the spec stored by the previous call, which is whatever the holder was
                // created with on the first call.
                state.animateTo(threshold, transitionHolder.value, animationSpec)
            }
            // Remember the spec for the next transition
            transitionHolder.value = animationSpec
        }
    }
        }
}
