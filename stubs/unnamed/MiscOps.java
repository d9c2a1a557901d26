package unnamed;

/** Stand-in for the UI toolkit's alignment lambda of a spaced arrangement (RoomStatusContent's layout value). */
public final class MiscOps {
  public MiscOps(int kind) {
  }
}
