package unnamed;

import androidx.compose.runtime.MutableIntState;

/** Another name for the UI toolkit's int state, as the main screen makes and reads it. */
public class IntState extends MutableIntState {
  public IntState(int value) {
    super(value);
  }

  public int current() {
    return getIntValue();
  }
}
