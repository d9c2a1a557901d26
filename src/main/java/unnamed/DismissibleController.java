package unnamed;

/**
 * Event node that passes every event to its dispatcher.
 */
public final class DismissibleController extends UiNodeBase implements EventNode {
   public Callback1 dispatcher;
   public boolean enabled;

   @Override
   public final boolean isDismissible() {
      return false;
   }

   @Override
   public final void dispatch(UiEvent event) {
      this.dispatcher.invoke(event);
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }
}
