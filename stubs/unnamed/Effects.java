package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for the UI toolkit's effects: a launched effect runs its block as a coroutine on the main
 * thread once the pass is applied, and is cancelled and started again when one of its keys changes
 * and cancelled when it leaves; a disposable effect runs, and is undone, the same way.
 */
public final class Effects {
  /** The layout-node constructor under this name (see NodeFactories). */
  public static final NodeFactory CLEANUP = NodeFactories.layoutNode;

  private Effects() {
  }

  /** A coroutine scope of the composition, cancelled when the composition drops it. */
  private static final class RememberedScope implements CoroutineScope, RememberObserver {
    private final CoroutineContext context;

    RememberedScope(CoroutineScope parent) {
      CoroutineContext parentContext = parent.getCoroutineContext();
      this.context = parentContext.plus(JobKt.Job(parentContext.get(Job.Key)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
      return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
      CoroutineScopeKt.cancel(this, null);
    }
  }

  private static final class LaunchedEffect implements RememberObserver {
    private final CoroutineScope scope;
    private final Function2 block;
    private Job job;

    LaunchedEffect(CoroutineScope scope, Function2 block) {
      this.scope = scope;
      this.block = block;
    }

    @Override
    public void onRemembered() {
      job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
      if (job != null) {
        // Cancelled with no cause here; Compose cancels it with a left-composition exception.
        job.cancel(null);
      }
    }
  }

  private static final class DisposableEffect implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult result;

    DisposableEffect(Function1 effect) {
      this.effect = effect;
    }

    @Override
    public void onRemembered() {
      result = (DisposableEffectResult) effect.invoke(this);
    }

    @Override
    public void onForgotten() {
      if (result != null) {
        result.dispose();
      }
    }
  }

  public static CoroutineScope createScope(Composer composer) {
    return new RememberedScope(composer.composition.scope);
  }

  private static void remember(boolean keysChanged, RememberObserver effect, Composer composer) {
    Object current = composer.rememberedValue();
    if (keysChanged || current == ComposerDefaults.EMPTY) {
      composer.updateRememberedValue(effect);
    }
  }

  public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
    boolean changed = false;
    for (Object key : keys) {
      changed |= composer.changed(key);
    }
    remember(changed, new LaunchedEffect(composer.composition.scope, block), composer);
  }

  public static void launchedEffect1(Function2 block, Composer composer, Object key) {
    launchedEffectKeys(new Object[] {key}, block, composer);
  }

  public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
    launchedEffectKeys(new Object[] {key1, key2}, block, composer);
  }

  public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
    launchedEffectKeys(new Object[] {key1, key2, key3}, block, composer);
  }

  public static void disposableEffect1(Object key, Function1 effect, Composer composer) {
    remember(composer.changed(key), new DisposableEffect(effect), composer);
  }

  public static void disposableEffect3(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
    boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
    remember(changed, new DisposableEffect(effect), composer);
  }

  /** The canvas: a node (nothing is drawn). */
  public static void canvas(Composer composer, Modifier modifier) {
    NodeUpdater.open(composer, "Canvas", modifier);
    composer.end(true);
  }

  /** Runs the effect after every pass that is applied. */
  public static void sideEffect(Function0 effect, Composer composer) {
    composer.composition.sideEffect(effect);
  }
}
