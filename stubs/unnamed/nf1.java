package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for the second copy's mutator (DownloadCoroutine kind 5). */
public class nf1 extends yx0 {
  public nf1(lf1 priority, Job job) {
    super(priority, job);
  }
}
