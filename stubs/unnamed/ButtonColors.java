package unnamed;

/** Stand-in for material3's icon button colours. */
public final class ButtonColors {
  public final long containerColor;
  public final long contentColor;
  public final long disabledContainerColor;
  public final long disabledContentColor;

  public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.disabledContainerColor = disabledContainerColor;
    this.disabledContentColor = disabledContentColor;
  }

  /**
   * Unspecified arguments stay unspecified here; material3's copy keeps this object's colour
   * instead.
   */
  public ButtonColors copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
    return new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
  }
}
