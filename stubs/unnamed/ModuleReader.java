package unnamed;

/** Stand-in for the barcode decoder's Data Matrix module reader. */
public final class ModuleReader {
  public Object version;
  public Object readModules;
  public Object mappingBits;

  public ModuleReader(BitGrid bits) {
  }

  public boolean readModule(int row, int column, int numRows, int numColumns) {
    return false;
  }

  public int readUtah(int row, int column, int numRows, int numColumns) {
    return 0;
  }
}
