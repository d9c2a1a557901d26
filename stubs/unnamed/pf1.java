package unnamed;

/** Stand-in for the second copy of the UI toolkit's mutator mutex (DownloadCoroutine kind 5); a(...) takes the mutator's turn. */
public class pf1 extends zx0 {
  public static void a(pf1 mutex, nf1 mutator) {
    mutex.a.set(mutator);
  }
}
