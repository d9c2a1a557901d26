package unnamed;

/** Stand-in for kotlinx-coroutines' completed state of a cancellable continuation. */
public final class CompletedState {
  public Object resumeToken;
}
