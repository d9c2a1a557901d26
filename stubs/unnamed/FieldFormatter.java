package unnamed;

/** Stand-in for the barcode decoder's expanded-field decoder base. */
public abstract class FieldFormatter {
  public Object source;

  public FieldFormatter(FormatSpec spec) {
  }

  public FieldFormatter(FormatSpec spec, int flags) {
  }
}
