package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for the UI toolkit's composition and recomposer: composes content on the main thread,
 * composes it again (posted to the main looper) when a state that it read changes, and runs what
 * the content remembered or dropped, and its side effects, after each pass.
 */
public final class Composition {
  private static final ArrayList<Composition> live = new ArrayList<>();
  private static Composition composing;

  private final Function2<Composer, Integer, Unit> content;
  private final LocalMap rootLocals;
  private final Composer composer = new Composer(this);
  private final Composer.Group root = new Composer.Group(0, null);
  private final Set<Object> reads = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
  private final ArrayList<RememberObserver> remembered = new ArrayList<>();
  private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
  private final ArrayList<Function0<?>> sideEffects = new ArrayList<>();
  private final Handler handler = new Handler(Looper.getMainLooper());
  /** The parent of every coroutine that the content starts; cancelled with the composition. */
  final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain()));
  private boolean scheduled;
  private boolean disposed;
  /** The tree of the last pass. */
  public LayoutNode rootNode = newRoot();

  public Composition(Function2<Composer, Integer, Unit> content, LocalMap rootLocals) {
    this.content = content;
    this.rootLocals = rootLocals;
    synchronized (live) {
      live.add(this);
    }
  }

  private static LayoutNode newRoot() {
    LayoutNode node = new LayoutNode();
    node.kind = "Screen";
    return node;
  }

  /** Records that the composition running now read the state. */
  public static void read(Object state) {
    Composition current = composing;
    if (current != null && Looper.myLooper() == Looper.getMainLooper()) {
      current.reads.add(state);
    }
  }

  /** Schedules a pass of every composition that read the state. */
  public static void written(Object state) {
    ArrayList<Composition> compositions;
    synchronized (live) {
      compositions = new ArrayList<>(live);
    }
    for (Composition composition : compositions) {
      if (composition.reads.contains(state)) {
        composition.schedule();
      }
    }
  }

  private synchronized void schedule() {
    if (!scheduled && !disposed) {
      scheduled = true;
      handler.post(this::compose);
    }
  }

  public void compose() {
    synchronized (this) {
      scheduled = false;
      if (disposed) {
        return;
      }
    }
    reads.clear();
    LayoutNode node = newRoot();
    Composition outer = composing;
    composing = this;
    try {
      composer.begin(root, node, rootLocals);
      content.invoke(composer, 0);
      composer.finish();
    } finally {
      composing = outer;
    }
    rootNode = node;
    applyChanges();
  }

  private void applyChanges() {
    ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
    ArrayList<RememberObserver> added = new ArrayList<>(remembered);
    ArrayList<Function0<?>> effects = new ArrayList<>(sideEffects);
    forgotten.clear();
    remembered.clear();
    sideEffects.clear();
    for (RememberObserver observer : gone) {
      observer.onForgotten();
    }
    for (RememberObserver observer : added) {
      observer.onRemembered();
    }
    for (Function0<?> effect : effects) {
      effect.invoke();
    }
  }

  void remember(Object value) {
    if (value instanceof RememberObserver) {
      remembered.add((RememberObserver) value);
    }
  }

  void forgetValue(Object value) {
    if (value instanceof RememberObserver) {
      if (!remembered.remove(value)) {
        forgotten.add((RememberObserver) value);
      }
    }
  }

  void forget(Composer.Group group) {
    for (int i = group.children.size() - 1; i >= 0; i--) {
      forget(group.children.get(i));
    }
    for (int i = group.slots.size() - 1; i >= 0; i--) {
      forgetValue(group.slots.get(i));
    }
  }

  void sideEffect(Function0<?> effect) {
    sideEffects.add(effect);
  }

  /** Drops everything the content remembered and stops its coroutines. */
  public void dispose() {
    synchronized (this) {
      if (disposed) {
        return;
      }
      disposed = true;
    }
    synchronized (live) {
      live.remove(this);
    }
    forget(root);
    root.children.clear();
    root.slots.clear();
    applyChanges();
    CoroutineScopeKt.cancel(scope, null);
  }
}
