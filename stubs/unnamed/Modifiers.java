package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's modifier factories under the names the files call them by (the other
 * holder names are subclasses). Nothing is laid out or drawn, so size, padding, clip, background and
 * the like leave the chain as it is; a click, semantics or a tap reach the node.
 */
public class Modifiers {
  public static final ModifierCompanion BASE = ModifierCompanion.INSTANCE;
  public static final FillModifier fillWidth = new FillModifier();
  public static final FillModifier STRETCH = fillWidth;
  public static final FillModifier BASE_FILL = new FillModifier();
  public static final FillModifier SCREEN_FILL = new FillModifier();

  protected Modifiers() {
  }

  /**
   * Compose's materialize expands composed elements in the chain, but this stub returns the chain
   * unchanged.
   */
  public static UiModifier materialize(Composer composer, Modifier modifier) {
    return (UiModifier) modifier;
  }

  public static UiModifier combine(Modifier modifier, Modifier element) {
    return (UiModifier) modifier.then(element);
  }

  public static UiModifier then(Modifier modifier, Modifier other) {
    return combine(modifier, other);
  }

  public static UiModifier size(Modifier modifier, float size) {
    return (UiModifier) modifier;
  }

  public static UiModifier width(float width) {
    return BASE;
  }

  public static UiModifier ofWidth(float width) {
    return BASE;
  }

  public static UiModifier size(Modifier modifier, float width, float height) {
    return (UiModifier) modifier;
  }

  public static UiModifier wrapped(BaseModifier modifier) {
    return (UiModifier) modifier;
  }

  public static UiModifier drawBehind(Modifier modifier, Object onDraw) {
    return (UiModifier) modifier;
  }

  public static UiModifier sized(Modifier modifier, float size) {
    return (UiModifier) modifier;
  }

  public static UiModifier withSize(Modifier modifier, float size) {
    return (UiModifier) modifier;
  }

  public static UiModifier withHeight(Modifier modifier, float height) {
    return (UiModifier) modifier;
  }

  public static UiModifier withWidthRange(Modifier modifier, float min, float max) {
    return (UiModifier) modifier;
  }

  public static UiModifier withPadding(Modifier modifier, float horizontal, float vertical) {
    return (UiModifier) modifier;
  }

  public static UiModifier padded(Modifier modifier, float all) {
    return (UiModifier) modifier;
  }

  /** A box child's modifier (nothing is laid out). */
  public static UiModifier boxScope(Composer composer) {
    return BASE;
  }

  public static UiModifier labelStyle(Composer composer, Modifier modifier) {
    return (UiModifier) modifier;
  }

  public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
    return (UiModifier) modifier;
  }

  public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
    return (UiModifier) modifier;
  }

  public static UiModifier paddingXY(Modifier modifier, float horizontal, float vertical) {
    return (UiModifier) modifier;
  }

  public static UiModifier paddingXYDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
    return (UiModifier) modifier;
  }

  public static UiModifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
    return (UiModifier) modifier;
  }

  public static UiModifier clip(Modifier modifier, Shape shape) {
    return (UiModifier) modifier;
  }

  public static UiModifier background(Modifier modifier, long color, Shape shape) {
    return (UiModifier) modifier;
  }

  public static UiModifier background(Modifier modifier, long color) {
    return (UiModifier) modifier;
  }

  public static UiModifier blur(Modifier modifier) {
    return (UiModifier) modifier;
  }

  public static UiModifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
      float translationY, float shadowElevation, long transformOrigin, Object shape, boolean clip, long ambientShadowColor,
      long spotShadowColor, int defaults) {
    return (UiModifier) modifier;
  }

  public static UiModifier sharedElement(Modifier modifier, long key, TransitionSpec transition) {
    return (UiModifier) modifier;
  }

  public static UiModifier attachScope(Modifier modifier, GestureScope scope) {
    return (UiModifier) modifier;
  }

  /** A click handler for the node; enabled defaults to true (1 in defaults). */
  public static UiModifier clickable(Modifier modifier, boolean enabled, String label, final Function0 onClick, int defaults) {
    // Compose's clickable also uses the label for accessibility, but this stub ignores the label
    // and only sets the node's click.
    final boolean on = (defaults & 1) != 0 || enabled;
    return (UiModifier) modifier.then(new UiModifier() {
      @Override
      void apply(LayoutNode node) {
        if (on) {
          node.onClick = onClick;
        }
      }
    });
  }

  /**
   * Compose merges the descendants' semantics when mergeDescendants is true; this stub ignores
   * that flag.
   */
  public static UiModifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
    return (UiModifier) modifier.then(new SemanticsElement(properties));
  }

  /** The handler is run when the node gets the modifier: no pointer events come, but a tap it waits for is the node's click. */
  public static UiModifier pointerInput(Modifier modifier, Object key, final PointerInputEventHandler handler) {
    return (UiModifier) modifier.then(new UiModifier() {
      @Override
      void apply(LayoutNode node) {
        PointerInputScope scope = new PointerInputScope();
        // Compose runs the handler in a coroutine on pointer input and restarts it when the key
        // changes, but here it runs once on apply with a null continuation, and the key is
        // ignored.
        handler.invoke(scope, null);
        if (scope.onTap != null) {
          node.onClick = scope.onTap;
        }
      }
    });
  }
}
