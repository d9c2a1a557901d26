package unnamed;

/** Stand-in for the second copy of the UI toolkit's mutator mutex (DownloadCoroutine kind 5); tryMutate takes the mutator's turn. */
public class InternalMutatorMutex extends MutatorMutex {
  public static void tryMutate(InternalMutatorMutex mutex, InternalMutator mutator) {
    mutex.a.set(mutator);
  }
}
