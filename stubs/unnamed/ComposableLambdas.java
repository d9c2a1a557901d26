package unnamed;

/** Another name for the UI toolkit's remembered composable lambdas (see LambdaCache). */
public final class ComposableLambdas extends LambdaCache {
  private ComposableLambdas() {
  }
}
