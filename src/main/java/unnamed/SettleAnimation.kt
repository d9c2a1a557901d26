/*
 * Drives a float value back toward zero, one frame-clock frame at a time, until it is close enough
 * or animations are disabled. The velocityVector and startTime fields are reset once a run ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SettleAnimation(source: MutexSource) {

    val mutatorMutex: MutexHandle = source.obtain(MutexKeys.DEFAULT)

    /**
     * The current value of this animation.
     */
    var value: Float = 0f

    var velocityVector: FloatVector = ZeroValue

    var startTime: Long = Long.MIN_VALUE

    /**
     * Indicates whether [animateToZero] is running.
     */
    var isRunning: Boolean = false

    /**
     * Moves [value] towards zero one frame at a time, calling [afterFrame] after each frame.
     */
    suspend fun animateToZero(
        onFrame: (Float) -> Unit,
        afterFrame: () -> Unit,
    ) {
        // A second concurrent call is reported through Checks.fail.
        if (isRunning) {
            Checks.fail("animateToZero called while previous animation is running")
        }
        // Without a duration-scale element in the coroutine context, the scale defaults to 1.0.
        val durationScale = coroutineContext[MotionKeys.DURATION_SCALE]?.factor() ?: 1.0f
        isRunning = true
        try {
            // The loop stops once the absolute value is below 0.01. With a scale of 0 it stops
            // after at most one frame, because the while condition fails.
            do {
                if (Math.abs(value) < 0.01f) {
                    break
                }
                FrameClocks.of(coroutineContext).awaitFrame(FrameStep(this, durationScale, onFrame))
                afterFrame.invoke()
            } while (durationScale != 0f)

            // A value that is still nonzero, such as 0.005 after the loop ends, gets one more
            // frame through FrameBlock.
            if (Math.abs(value) != 0f) {
                FrameClocks.of(coroutineContext).awaitFrame(FrameBlock(13, this, onFrame))
                afterFrame.invoke()
            }
        } finally {
            // The finally block also runs on cancellation or exception, so a later call can start
            // even if this run was interrupted.
            startTime = Long.MIN_VALUE
            velocityVector = ZeroValue
            isRunning = false
        }
    }

    companion object {
        val ZeroValue: FloatVector =
            FloatVector(0f)
    }
}
