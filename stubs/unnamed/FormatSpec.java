package unnamed;

/** Stand-in for the barcode decoder's bit array. */
public final class FormatSpec {
}
