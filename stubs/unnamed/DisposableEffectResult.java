package unnamed;

/** Stand-in for the UI toolkit's disposable-effect result: what undoes the effect. */
public interface DisposableEffectResult {
  void dispose();
}
