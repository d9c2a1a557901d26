package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for SettleAnimation's frame step; no frame comes (see FrameClocks), so it never runs. */
public final class FrameStep implements Function1<Long, Unit> {
  public FrameStep(SettleAnimation animation, float durationScale, Function1 onFrame) {
  }

  @Override
  public Unit invoke(Long frameTimeNanos) {
    return Unit.INSTANCE;
  }
}
