package unnamed;

import com.welrobex.app.snaproom.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The root content of MainActivity: the main screen, given what was shared into the app. */
public final class MainContentLambda implements Function2<Composer, Integer, Unit> {
  private final MainActivity activity;

  public MainContentLambda(MainActivity activity, int kind) {
    this.activity = activity;
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    return Unit.INSTANCE;
  }
}
