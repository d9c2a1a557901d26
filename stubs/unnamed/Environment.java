package unnamed;

/** Stand-in for the UI toolkit's typography under another name (TypographySet is it): its body style. */
public class Environment {
  public final TextStyleSpec contentColor = new TextStyleSpec();
}
