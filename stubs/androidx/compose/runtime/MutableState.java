package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.Composition;

/**
 * Stand-in for the UI toolkit's mutable state: a composition that reads the value is composed again
 * when it changes. The other names the decompiled files give the state are interfaces it implements.
 */
public class MutableState<T> implements unnamed.MutableValue<T>, unnamed.ValueState<T>, unnamed.MutableValueState<T>,
    unnamed.ObservableValue<T>, unnamed.MutableSlot<T>, unnamed.MutableStateHolder<T>,
    unnamed.ValueHolder<T>, unnamed.ToggleState, Parcelable {
  /** When a new value counts as a change. */
  public enum Policy {
    STRUCTURAL, REFERENTIAL, NEVER_EQUAL;

    boolean equivalent(Object a, Object b) {
      switch (this) {
        case STRUCTURAL:
          return Objects.equals(a, b);
        case REFERENTIAL:
          return a == b;
        default:
          return false;
      }
    }
  }

  private final Policy policy;
  private volatile T value;

  public MutableState(T value) {
    this(value, Policy.STRUCTURAL);
  }

  public MutableState(T value, Policy policy) {
    this.value = value;
    this.policy = policy;
  }

  @Override
  public T getValue() {
    Composition.read(this);
    return value;
  }

  @Override
  public void setValue(T newValue) {
    if (policy.equivalent(value, newValue)) {
      return;
    }
    // Seen everywhere at once. The toolkit keeps a write made inside a snapshot hidden until that
    // snapshot is applied.
    value = newValue;
    Composition.written(this);
  }

  @Override
  public Policy policy() {
    return policy;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(value);
    dest.writeInt(policy.ordinal());
  }

  public static final Creator<MutableState<Object>> CREATOR = new Creator<MutableState<Object>>() {
    @Override
    public MutableState<Object> createFromParcel(Parcel source) {
      Object value = source.readValue(MutableState.class.getClassLoader());
      return new MutableState<>(value, Policy.values()[source.readInt()]);
    }

    @Override
    public MutableState<Object>[] newArray(int size) {
      return new MutableState[size];
    }
  };
}
