package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a UI toolkit modifier element made from a block (which one is unclear; nothing of it reaches the plain tree). */
public final class BlockElement extends UiModifier {
  public BlockElement(Function2 block) {
  }
}
