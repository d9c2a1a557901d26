package androidx.compose.ui.input.pointer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for the UI toolkit's pointer input handler: the block a pointer-input modifier runs. */
public interface PointerInputEventHandler {
  Object invoke(PointerInputScope scope, Continuation<? super Unit> completion);
}
