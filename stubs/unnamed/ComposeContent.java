package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's setContent: composes the root content of an activity. */
public final class ComposeContent {
  private ComposeContent() {
  }

  public static void setContent(ComponentActivity activity, Function2 content) {
    content.invoke(new Composer(), 0);
  }
}
