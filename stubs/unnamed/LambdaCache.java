package unnamed;

/** Stand-in for the UI toolkit's remembered composable lambdas (ComposableLambdas and ContentFactory are other names of it). */
public class LambdaCache {
  protected LambdaCache() {
  }

  /** The lambda remembered under this group, given the latest block. */
  public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
    Object remembered = composer.rememberedValue();
    if (remembered == ComposerDefaults.EMPTY) {
      remembered = new ComposableLambda(key, block, true);
      composer.updateRememberedValue(remembered);
    } else {
      ((ComposableLambda) remembered).update(block);
    }
    return (ComposableLambda) remembered;
  }

  public static ComposableLambda remember(int key, Object block, Composer composer) {
    return rememberLambda(key, block, composer);
  }

  public static ComposableLambda create(int key, Object block, Composer composer) {
    return rememberLambda(key, block, composer);
  }
}
