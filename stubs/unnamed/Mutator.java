package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for the UI toolkit's mutator (DownloadCoroutine kind 4): its priority and its job. */
public class Mutator {
  public final MutatePriority a;
  public final Job b;

  public Mutator(MutatePriority priority, Job job) {
    this.a = priority;
    this.b = job;
  }
}
