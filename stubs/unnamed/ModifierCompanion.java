package unnamed;

import java.util.Collections;

/** Stand-in for the UI toolkit's empty modifier, the start of every chain. */
public final class ModifierCompanion extends UiModifier implements EmptyModifier {
  public static final ModifierCompanion INSTANCE = new ModifierCompanion();

  private ModifierCompanion() {
    super(Collections.emptyList());
  }
}
