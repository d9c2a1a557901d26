package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.activity's ComponentActivity: the activity that hosts composed content; it
 * is the content's lifecycle owner, keeps its saveable state across recreation, hands a back press to
 * the content's back handlers and a result to the launcher that asked for it, and disposes the
 * composition when it is destroyed.
 */
public class ComponentActivity extends Activity implements LifecycleRef {
  private static final String SAVED_STATE_KEY = "saveable_state";
  private final Lifecycle lifecycle = new Lifecycle(this);
  SaveableRegistry saveableRegistry;
  private Composition composition;
  /** The content's back handlers (androidx.activity's back dispatcher), the latest last. */
  private final ArrayList<BackHandler> backHandlers = new ArrayList<>();

  /** A back handler of the content: while it is remembered and enabled, a back press runs onBack. */
  static final class BackHandler implements RememberObserver {
    private final ComponentActivity activity;
    Function0<?> onBack;
    boolean enabled;

    BackHandler(ComponentActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onRemembered() {
      activity.backHandlers.add(this);
    }

    @Override
    public void onForgotten() {
      activity.backHandlers.remove(this);
    }
  }

  /** The launchers waiting for a result, by request code. */
  private final HashMap<Integer, ResultLauncher> waiting = new HashMap<>();
  private int nextRequest;

  void startForResult(ResultLauncher launcher, Intent intent) {
    // Codes count up from 0 and may clash with the activity's own; androidx.activity picks random
    // ones.
    waiting.put(nextRequest, launcher);
    startActivityForResult(intent, nextRequest++);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result after recreation finds no launcher and is dropped; androidx.activity's registry
    // restores them.
    ResultLauncher launcher = waiting.remove(requestCode);
    if (launcher != null) {
      launcher.onResult.invoke(resultCode == RESULT_OK ? data : null);
    }
  }

  @Override
  public void onBackPressed() {
    for (int i = backHandlers.size() - 1; i >= 0; i--) {
      if (backHandlers.get(i).enabled) {
        backHandlers.get(i).onBack.invoke();
        return;
      }
    }
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    saveableRegistry = new SaveableRegistry(savedInstanceState == null ? null : savedInstanceState.getBundle(SAVED_STATE_KEY));
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  /** The composition of the content that setContent gave, with the tree of its last pass. */
  public Composition getComposition() {
    return composition;
  }

  void setComposition(Composition composition) {
    if (this.composition != null) {
      this.composition.dispose();
    }
    this.composition = composition;
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycle.setStarted(true);
  }

  @Override
  protected void onStop() {
    lifecycle.setStarted(false);
    super.onStop();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBundle(SAVED_STATE_KEY, saveableRegistry.performSave());
  }

  @Override
  protected void onDestroy() {
    if (composition != null) {
      composition.dispose();
    }
    super.onDestroy();
  }
}
