package unnamed;

/** Stand-in for the mobile ads SDK's timing report. */
public final class TimingReport {
  public TimingReport(String timings, String ids) {
  }
}
