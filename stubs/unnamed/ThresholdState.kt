package unnamed

/** Stand-in for the UI toolkit's animatable value: nothing is drawn, so a change reaches its target at once. */
class ThresholdState(val current: ValueHolder<Dimension>) {
  suspend fun snapTo(target: Dimension) {
    current.value = target
  }

  suspend fun animateTo(target: Dimension, from: ThresholdTransition?, to: ThresholdTransition) {
    current.value = target
  }
}
