package unnamed;

/** Stand-in for kotlinx-coroutines' internal marker symbol. */
public final class MarkerSymbol {
  public MarkerSymbol(String name, int kind) {
  }
}
