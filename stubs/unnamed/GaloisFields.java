package unnamed;

/** Stand-in for the barcode decoder's Galois fields. */
public final class GaloisFields {
  public static final Object DATA_MATRIX_FIELD = new Object();
}
