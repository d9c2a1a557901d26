package unnamed;

/** Stand-in for the mobile ads SDK's merged adapter tasks; the body of kind 16 is not in the repo. */
public final class IndexedTask implements Runnable {
  public IndexedTask(int kind, Object first, Object second, Object third) {
  }

  @Override
  public void run() {
  }
}
