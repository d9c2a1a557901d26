package unnamed;

/** Stand-in for the barcode decoder's Reed-Solomon failure. */
public final class CorrectionFailure extends Exception {
}
