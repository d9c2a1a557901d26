package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stand-in for the UI toolkit's composer. It runs composable code from the root on every pass (it
 * never skips a group), keeps the remembered values of each group by its key and position, so that a
 * switched branch starts afresh, and builds a plain tree of {@link LayoutNode}s. The decompiled
 * callers use several names for one member: the synonyms below all do the same thing.
 */
public class Composer {
  static final int NODE_KEY = 125;
  static final int DEFAULTS_KEY = -127;

  /** A group of the slot table: its key, its remembered values, and its child groups. */
  static final class Group {
    final int key;
    final Object dataKey;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<Group> children = new ArrayList<>();
    RecomposeScope scope;

    Group(int key, Object dataKey) {
      this.key = key;
      this.dataKey = dataKey;
    }
  }

  private static final class Frame {
    final Group group;
    final boolean inserting;
    final boolean node;
    final long hash;
    final LocalMap locals;
    int slot;
    int child;

    Frame(Group group, boolean inserting, boolean node, long hash, LocalMap locals) {
      this.group = group;
      this.inserting = inserting;
      this.node = node;
      this.hash = hash;
      this.locals = locals;
    }
  }

  final Composition composition;
  private final ArrayList<Frame> frames = new ArrayList<>();
  private final ArrayList<LayoutNode> nodes = new ArrayList<>();
  private LocalMap locals;

  public boolean inserting;
  public boolean inspecting;
  public long compoundKeyHash;
  public long keyHash;
  public long key;
  /** No slot table is kept, so the reader reads none. */
  public final SlotReader reader = new SlotReader();

  Composer(Composition composition) {
    this.composition = composition;
  }

  void begin(Group root, LayoutNode rootNode, LocalMap rootLocals) {
    frames.clear();
    nodes.clear();
    nodes.add(rootNode);
    locals = rootLocals;
    frames.add(new Frame(root, root.slots.isEmpty() && root.children.isEmpty(), false, 0, rootLocals));
    setState(frames.get(0).inserting, 0);
  }

  void finish() {
    endGroupInternal();
  }

  private void setState(boolean inserting, long hash) {
    this.inserting = inserting;
    this.inspecting = inserting;
    this.compoundKeyHash = hash;
    this.keyHash = hash;
    this.key = hash;
  }

  private Frame top() {
    return frames.get(frames.size() - 1);
  }

  private void startGroupInternal(int key, Object dataKey, boolean node) {
    Frame parent = top();
    ArrayList<Group> children = parent.group.children;
    Group group = null;
    for (int i = parent.child; i < children.size(); i++) {
      Group candidate = children.get(i);
      if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
        group = candidate;
        if (i != parent.child) {
          children.remove(i);
          children.add(parent.child, group);
        }
        break;
      }
    }
    boolean created = group == null;
    if (created) {
      group = new Group(key, dataKey);
      children.add(parent.child, group);
    }
    parent.child++;
    long hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
    frames.add(new Frame(group, created, node, hash, locals));
    setState(created, hash);
  }

  private void endGroupInternal() {
    Frame frame = frames.remove(frames.size() - 1);
    Group group = frame.group;
    while (group.children.size() > frame.child) {
      composition.forget(group.children.remove(group.children.size() - 1));
    }
    while (group.slots.size() > frame.slot) {
      composition.forgetValue(group.slots.remove(group.slots.size() - 1));
    }
    if (frame.node) {
      nodes.remove(nodes.size() - 1);
    }
    locals = frame.locals;
    if (!frames.isEmpty()) {
      Frame parent = top();
      setState(parent.inserting, parent.hash);
    }
  }

  /** The node that new nodes are added to, or that node setters apply to. */
  public LayoutNode currentNode() {
    return nodes.get(nodes.size() - 1);
  }

  /** Adds a node under the current one and makes it current until the matching end(true). */
  public LayoutNode startNode() {
    LayoutNode node = new LayoutNode();
    node.parent = currentNode();
    node.parent.children.add(node);
    startGroupInternal(NODE_KEY, null, true);
    nodes.add(node);
    return node;
  }

  public LayoutNode startReusableNode() {
    return startNode();
  }

  /**
   * The factory is ignored here; Compose calls it to build the node.
   */
  public void createNode(Object factory) {
  }

  public void applyEffect(Object factory) {
    createNode(factory);
  }

  public void useNode() {
  }

  public void skipRemainingGroup() {
    useNode();
  }

  // Groups.

  public Composer startRestartGroup(int key) {
    startGroupInternal(key, null, false);
    return this;
  }


  public RecomposeScope endRestartGroup() {
    Group group = top().group;
    if (group.scope == null) {
      group.scope = new RecomposeScope();
    }
    endGroupInternal();
    return group.scope;
  }


  public void startReplaceGroup(int key) {
    startGroupInternal(key, null, false);
  }

  public void startGroup(int key) {
    startReplaceGroup(key);
  }


  public void startMovableGroup(int key, Object dataKey) {
    startGroupInternal(key, dataKey, false);
  }

  /** Ends the innermost group; {@code node} tells that it is a node's group. */
  public void end(boolean node) {
    endGroupInternal();
  }

  public void endGroup(boolean node) {
    end(node);
  }

  public void endScope(boolean node) {
    end(node);
  }


  public void startDefaults() {
    startGroupInternal(DEFAULTS_KEY, null, false);
  }


  public void endDefaults() {
    endGroupInternal();
  }


  public boolean getDefaultsInvalid() {
    return false;
  }


  /** Every pass runs the composable code in full, so nothing is skipped. */
  public boolean shouldExecute(int forced, boolean changed) {
    return true;
  }

  public boolean shouldRun(int forced, boolean changed) {
    return shouldExecute(forced, changed);
  }

  public boolean shouldUpdate(int forced, boolean changed) {
    return shouldExecute(forced, changed);
  }


  /** Keeps what the current group holds without running it again. */
  public void skipToGroupEnd() {
    Frame frame = top();
    frame.slot = frame.group.slots.size();
    frame.child = frame.group.children.size();
  }

  public void skipGroup() {
    skipToGroupEnd();
  }


  // Remembered values.

  public Object rememberedValue() {
    Frame frame = top();
    ArrayList<Object> slots = frame.group.slots;
    if (frame.slot == slots.size()) {
      slots.add(ComposerDefaults.EMPTY);
    }
    return slots.get(frame.slot++);
  }

  public Object nextSlot() {
    return rememberedValue();
  }


  /** Replaces the value that the last rememberedValue() returned. */
  public void updateRememberedValue(Object value) {
    Frame frame = top();
    Object old = frame.group.slots.set(frame.slot - 1, value);
    composition.forgetValue(old);
    composition.remember(value);
  }

  public void storeSlot(Object value) {
    updateRememberedValue(value);
  }


  private boolean changedSlot(Object value, boolean identity) {
    Frame frame = top();
    Object old = rememberedValue();
    if (old instanceof Compared) {
      Object before = ((Compared) old).value;
      if (identity ? before == value : Objects.equals(before, value)) {
        return false;
      }
    }
    frame.group.slots.set(frame.slot - 1, new Compared(value));
    return true;
  }

  /** A value kept only to compare the next pass's value with, never remembered as an object. */
  private static final class Compared {
    final Object value;

    Compared(Object value) {
      this.value = value;
    }
  }

  public boolean changed(Object value) {
    return changedSlot(value, false);
  }

  public boolean changed(long value) {
    return changedSlot(value, false);
  }

  public boolean changed(float value) {
    return changedSlot(value, false);
  }

  public boolean changedInt(int value) {
    return changedSlot(value, false);
  }

  public boolean changedBoolean(boolean value) {
    return changedSlot(value, false);
  }

  public boolean hasChanged(Object value) {
    return changed(value);
  }



  public boolean changedInstance(Object value) {
    return changedSlot(value, true);
  }

  public boolean hasInstanceChanged(Object value) {
    return changedInstance(value);
  }


  // Composition locals.

  public Object consume(ProvidableLocal local) {
    return locals.get(local);
  }

  public Object readLocal(ProvidableLocal local) {
    return consume(local);
  }


  public LocalMap currentLocalMap() {
    return locals;
  }

  public LocalMap currentLocals() {
    return locals;
  }

  public LocalMap currentLocalsMap() {
    return locals;
  }

  public LocalMap currentScope() {
    return locals;
  }

  void provide(ProvidedValue value) {
    locals = locals.plus(value.local, value.value);
  }

  void unprovide(LocalMap previous) {
    locals = previous;
  }
}
