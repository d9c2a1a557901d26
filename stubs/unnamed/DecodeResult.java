package unnamed;

import java.util.List;

/** Stand-in for the barcode decoder's result. */
public final class DecodeResult {
  public DecodeResult(byte[] rawBytes, String text, List byteSegments, String ecLevel) {
  }
}
