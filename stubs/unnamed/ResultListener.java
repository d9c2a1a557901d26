package unnamed;

/** Stand-in for the mobile ads SDK's merged result listener; its body is not in the repo. */
public final class ResultListener implements Runnable {
  public ResultListener(int kind, SettableResult result, ContextCallback callback) {
  }

  @Override
  public void run() {
  }
}
