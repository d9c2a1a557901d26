package unnamed

/** Stand-in for the UI toolkit's value animation: nothing is drawn, so the value reaches its target at once. */
suspend fun animate(
  initialValue: Float,
  targetValue: Float,
  initialVelocity: Float,
  animationSpec: Any?,
  block: (value: Float, velocity: Float) -> Unit,
) {
  // Compose calls block every frame; here it runs once, with zero velocity, without suspending.
  block(targetValue, 0f)
}
