package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A node of the plain tree that the stand-in composer builds in place of drawing: what it is, its
 * text and content description, and the click and text-change handlers that a run can act on.
 */
public final class LayoutNode {
  public String kind = "Layout";
  public String text;
  public String description;
  public Function0<?> onClick;
  public Function1<Object, ?> onValueChange;
  public final List<LayoutNode> children = new ArrayList<>();
  public LayoutNode parent;

  /** The first node, depth first, whose text or content description contains the words. */
  public LayoutNode find(String words) {
    if ((text != null && text.contains(words)) || (description != null && description.contains(words))) {
      return this;
    }
    for (LayoutNode child : children) {
      LayoutNode found = child.find(words);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** A tap on this node: it reaches the nearest node, this one or one around it, that has a click handler. */
  public void click() {
    LayoutNode node = this;
    while (node.onClick == null) {
      node = node.parent;
    }
    node.onClick.invoke();
  }

  public void input(String value) {
    onValueChange.invoke(value);
  }

  @Override
  public String toString() {
    StringBuilder out = new StringBuilder();
    print(out, 0);
    return out.toString();
  }

  private void print(StringBuilder out, int depth) {
    for (int i = 0; i < depth; i++) {
      out.append("  ");
    }
    out.append(kind);
    if (text != null) {
      out.append(" \"").append(text).append('"');
    }
    if (description != null) {
      out.append(" [").append(description).append(']');
    }
    if (onClick != null) {
      out.append(" (click)");
    }
    if (onValueChange != null) {
      out.append(" (input)");
    }
    out.append('\n');
    for (LayoutNode child : children) {
      child.print(out, depth + 1);
    }
  }
}
