package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the UI toolkit's modifier chain and its elements. Nothing is measured or drawn: an
 * element puts on the node it is set on what a person sees and uses there (a click handler, a content
 * description); the other elements do nothing.
 */
public class UiModifier implements Modifier, UiElement, BaseModifier, LabelStyle {
  private final List<UiModifier> chain;

  /** A single element. */
  public UiModifier() {
    this.chain = null;
  }

  UiModifier(List<UiModifier> chain) {
    this.chain = chain;
  }

  private List<UiModifier> elements() {
    return chain == null ? Collections.singletonList(this) : chain;
  }

  @Override
  public UiModifier then(Modifier other) {
    ArrayList<UiModifier> joined = new ArrayList<>(elements());
    joined.addAll(((UiModifier) other).elements());
    return new UiModifier(joined);
  }

  /** Puts the effects of the chain's elements on the node. */
  final void applyTo(LayoutNode node) {
    for (UiModifier element : elements()) {
      element.apply(node);
    }
  }

  /** What this element puts on the node. */
  void apply(LayoutNode node) {
  }
}
