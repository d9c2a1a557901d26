package unnamed;

/** Another name for the UI toolkit's modifier factories (see Modifiers), with the empty modifier. */
public final class Dimens extends Modifiers {
  public static final UiModifier PALETTE = BASE;

  private Dimens() {
  }
}
