package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Another name for the snackbar host (see SnackbarState): show is its suspend show, called with the continuation. */
public interface MessageHost {
  static Object show(MessageHost host, String message, Continuation completion) {
    ((SnackbarState) host).showSnackbar(message);
    // Returns at once; the real showSnackbar suspends until dismissal.
    return Unit.INSTANCE;
  }
}
