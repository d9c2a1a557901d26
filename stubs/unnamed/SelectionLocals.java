package unnamed;

/** Stand-in for the UI toolkit's selection handle style under the name the files read. */
public final class SelectionLocals {
  public static final HandleStyle HANDLE_STYLE = new HandleStyle();

  private SelectionLocals() {
  }
}
