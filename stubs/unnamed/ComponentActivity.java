package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for androidx.activity's ComponentActivity: the activity that hosts composed content; it
 * is the content's lifecycle owner, keeps its saveable state across recreation, and disposes the
 * composition when it is destroyed.
 */
public class ComponentActivity extends Activity implements LifecycleRef {
  private static final String SAVED_STATE_KEY = "saveable_state";
  private final Lifecycle lifecycle = new Lifecycle(this);
  SaveableRegistry saveableRegistry;
  private Composition composition;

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
