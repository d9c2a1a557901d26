package unnamed;

/** Another name for the UI toolkit's remembered composable lambdas (see LambdaCache). */
public final class ContentFactory extends LambdaCache {
  private ContentFactory() {
  }
}
