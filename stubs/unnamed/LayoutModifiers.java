package unnamed;

/** Stand-in for the UI toolkit's spacer, beside the modifier factories (see Modifiers) under this name. */
public class LayoutModifiers extends Modifiers {
  protected LayoutModifiers() {
  }

  public static void spacer(Composer composer, Modifier modifier) {
    NodeUpdater.open(composer, "Spacer", modifier);
    composer.end(true);
  }
}
