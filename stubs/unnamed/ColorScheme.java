package unnamed;

/** Stand-in for material3's colour scheme, with its cache of the icon button colours. */
public final class ColorScheme {
  public ButtonColors defaultButtonColors;
}
