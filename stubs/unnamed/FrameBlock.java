package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for SettleAnimation's last frame; no frame comes (see FrameClocks), so it never runs. */
public final class FrameBlock implements Function1<Long, Unit> {
  public FrameBlock(int kind, SettleAnimation animation, Function1 onFrame) {
  }

  @Override
  public Unit invoke(Long frameTimeNanos) {
    return Unit.INSTANCE;
  }
}
