package androidx.compose.runtime;

import unnamed.Composition;

/** Stand-in for the UI toolkit's int state: like {@link MutableState}, for an int. */
public class MutableIntState implements unnamed.IntHolder {
  private volatile int value;

  public MutableIntState(int value) {
    this.value = value;
  }

  public int getIntValue() {
    Composition.read(this);
    return value;
  }

  public void setIntValue(int newValue) {
    if (value != newValue) {
      value = newValue;
      Composition.written(this);
    }
  }

  @Override
  public void set(int newValue) {
    setIntValue(newValue);
  }
}
