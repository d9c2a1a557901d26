package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for an icon's semantics block (kind 5): its content description. */
public final class IconSemantics implements Function1<Object, Unit> {
  private final String description;

  public IconSemantics(String description, int kind) {
    this.description = description;
  }

  @Override
  public Unit invoke(Object properties) {
    ((PropertyStore) properties).set(PropertyKeys.CONTENT_DESCRIPTION, description);
    return Unit.INSTANCE;
  }
}
