/*
 * Provides compare-and-set updates on a ResultHolder's state, item and tail fields by taking the
 * holder's own monitor, comparing the current value by reference and writing only on a match.
 * Waiter next and thread links are written directly, with no check.
 */
package unnamed;

public final class CasFieldUpdater extends CasStrategy {
   @Override
   public final void putWaiterNext(WaiterNode waiter, WaiterNode next) {
      waiter.next = next;
   }

   @Override
   public final void putWaiterThread(WaiterNode waiter, Thread thread) {
      waiter.thread = thread;
   }

   @Override
   public final boolean casState(ResultHolder holder, ListenerNode expected, ListenerNode update) {
      // Returns false and leaves the field untouched when it no longer holds expected. The match
      // uses identity (!=), not equals, so an equal but distinct object counts as a mismatch.
      synchronized (holder) {
         if (holder.state != expected) {
            return false;
         }

         holder.state = update;
      }

      return true;
   }

   @Override
   public final boolean casItem(ResultHolder holder, Object expected, Object update) {
      synchronized (holder) {
         if (holder.item != expected) {
            return false;
         }

         holder.item = update;
      }

      return true;
   }

   @Override
   public final boolean casTail(ResultHolder holder, WaiterNode expected, WaiterNode update) {
      synchronized (holder) {
         if (holder.tail != expected) {
            return false;
         }

         holder.tail = update;
      }

      return true;
   }
}
