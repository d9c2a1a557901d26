package unnamed;

/** Stand-in for the UI toolkit's modifier: what the chain class (UiModifier) and every other name of it are. */
public interface Modifier {
  Modifier then(Modifier other);
}
