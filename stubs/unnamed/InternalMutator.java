package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for the second copy's mutator (DownloadCoroutine kind 5). */
public class InternalMutator extends Mutator {
  public InternalMutator(MutatePriority priority, Job job) {
    super(priority, job);
  }
}
