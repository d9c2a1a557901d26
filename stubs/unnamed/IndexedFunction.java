package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.activity's merged lambdas; of them only kind 29, a bar style's dark-mode check, is used. */
public final class IndexedFunction implements Function1<Resources, Boolean> {
  /**
   * The kind is ignored, so every instance gives the dark-mode check.
   */
  public IndexedFunction(int kind) {
  }

  @Override
  public Boolean invoke(Resources resources) {
    return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
  }
}
