package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in for the UI toolkit's shared content state under a key, with its status. */
public final class CaptionState {
  public final MutableValueState status = new MutableState<>(null);

  public CaptionState(String key) {
  }
}
