package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's disposable effect of a pinnable item: when it leaves, its pins are released. */
public final class PinDisposer implements Function1<Object, DisposableEffectResult> {
  private final PinnedItem item;

  public PinDisposer(int kind, PinnedItem item) {
    this.item = item;
  }

  @Override
  public DisposableEffectResult invoke(Object scope) {
    return () -> {
      while (item.pinCount > 0) {
        item.release();
      }
    };
  }
}
