package unnamed;

/** Stand-in for the barcode decoder's Reed-Solomon decoder; it corrects nothing. */
public final class ErrorCorrector {
  public ErrorCorrector(int kind, Object field) {
  }

  /**
   * Never throws, even where the real decoder would fail on too many errors.
   */
  public void correct(int ecCount, int[] received) throws CorrectionFailure {
  }
}
