package unnamed;

/** An obfuscated name of the UI toolkit's modifier (see UiModifier); d is then. */
public interface nc1 extends Modifier {
  UiModifier d(Modifier other);
}
