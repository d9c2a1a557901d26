package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in for the UI toolkit's node setters (see NodeSetters), a box child's alignment and the referential state policy. */
public final class UiSupport {
  public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.setMeasurePolicy;
  public static final NodeSetter SET_LOCALS = NodeSetters.setLocals;
  public static final NodeSetter SET_MODIFIER = NodeSetters.setModifier;
  /**
   * Empty; Compose sets the node's composite key hash.
   */
  public static final KeySetter SET_COMPOSITE_KEY = new KeySetter() {
    @Override
    void set(LayoutNode node, Object value) {
    }
  };
  public static final MutableState.Policy REFERENTIAL_POLICY = MutableState.Policy.REFERENTIAL;

  private UiSupport() {
  }

  /** Nothing is laid out, so the alignment leaves the modifier as it is. */
  public static UiModifier align(Modifier modifier, Object alignment) {
    return (UiModifier) modifier;
  }
}
