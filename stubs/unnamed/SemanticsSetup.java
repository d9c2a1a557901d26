package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for material3's semantics block of a filled icon button (its role, which the plain tree does not keep). */
public final class SemanticsSetup implements Function1<Object, Unit> {
  public SemanticsSetup(int kind) {
  }

  @Override
  public Unit invoke(Object properties) {
    return Unit.INSTANCE;
  }
}
