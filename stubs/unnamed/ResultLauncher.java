package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the activity library's result launcher (rememberLauncherForActivityResult with the
 * start-for-result contract): launch starts the intent from the activity, and the data of its result
 * (null unless it is OK) goes to the latest onResult.
 */
public final class ResultLauncher {
  private final ComponentActivity activity;
  Function1 onResult;

  private ResultLauncher(ComponentActivity activity) {
    this.activity = activity;
  }

  public static ResultLauncher remember(Function1 onResult, Composer composer) {
    Object remembered = composer.rememberedValue();
    if (remembered == ComposerDefaults.EMPTY) {
      remembered = new ResultLauncher((ComponentActivity) composer.consume(LifecycleLocals.OWNER));
      composer.updateRememberedValue(remembered);
    }
    ResultLauncher launcher = (ResultLauncher) remembered;
    launcher.onResult = onResult;
    return launcher;
  }

  public void launch(Intent intent) {
    activity.startForResult(this, intent);
  }
}
