package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for the UI toolkit's mutator (DownloadCoroutine kind 4): its priority and its job. */
public class yx0 {
  public final lf1 a;
  public final Job b;

  public yx0(lf1 priority, Job job) {
    this.a = priority;
    this.b = job;
  }
}
