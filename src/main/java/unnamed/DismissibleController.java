/*
 * Semantics node that reports itself as never dismissible, returns whatever enabled flag its owner
 * set, and passes each dispatched event to the dispatcher function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DismissibleController extends UiNode implements SemanticsUiNode {
   public Function1 dispatcher;
   public boolean enabled;

   @Override
   public final boolean isDismissible() {
      return false;
   }

   @Override
   public final void dispatch(PropertyStore event) {
      this.dispatcher.invoke(event);
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }
}
