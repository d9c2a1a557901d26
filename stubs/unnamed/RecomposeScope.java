package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's recompose scope: the block that composes a group again. */
public class RecomposeScope {
  public Function2 updateBlock;
}
