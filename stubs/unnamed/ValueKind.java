package unnamed;

/** Stand-in for the generated enum of EnumValueMessage's type; none of its values is in the repo. */
public enum ValueKind {
  UNRECOGNIZED;

  public static ValueKind forNumber(int number) {
    return null;
  }

  /**
   * -1 here; generated protobuf code throws IllegalArgumentException for UNRECOGNIZED.
   */
  public int getNumber() {
    return -1;
  }
}
