package unnamed;

/** Stand-in for the UI toolkit's slot table reader: the stand-in composer keeps no table, so there is no group to read. */
public final class SlotReader {
  public int currentGroup;
  public int groupEnd;
  public Object groups;

  public Object groupKey(int group, Object groups) {
    return null;
  }
}
