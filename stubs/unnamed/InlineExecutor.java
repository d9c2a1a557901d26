package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the direct executor: it runs the task at once. */
public final class InlineExecutor implements Executor {
  public static final InlineExecutor INSTANCE = new InlineExecutor();

  @Override
  public void execute(Runnable task) {
    task.run();
  }
}
