package unnamed;

/** Another name for the UI toolkit's composable lambda (see ComposableLambda). */
public interface ComposableContent {
}
