package unnamed;

/** Stand-in for the UI toolkit's typography: the text styles the files read (nothing is drawn, so a style holds nothing). */
public final class TypographySet extends Environment {
  public final TextStyleSpec titleStyle = new TextStyleSpec();
  public final TextStyleSpec statusStyle = new TextStyleSpec();
  public final TextStyleSpec primaryStyle = new TextStyleSpec();
  public final TextStyleSpec secondaryStyle = new TextStyleSpec();
}
