package unnamed;

/** Stand-in for the barcode decoder's Data Matrix version. */
public final class SymbolVersion {
  public int totalCodewords;
  public BlockLayout blockLayout;
  public int versionNumber;
}
