package unnamed;

/** Another name for the UI toolkit's node setters (see NodeSetters). */
public final class SlotKeys {
  public static final NodeSetter SHAPE = NodeSetters.setMeasurePolicy;
  public static final NodeSetter SCOPE = NodeSetters.setLocals;
  public static final NodeSetter HASH = NodeSetters.setKeyHash;
  public static final NodeSetter STYLE = NodeSetters.setModifier;

  private SlotKeys() {
  }
}
