package unnamed;

/** Stand-in for androidx.profileinstaller's merged executor lambda. */
public final class mf {
  public mf(int kind) {
  }
}
