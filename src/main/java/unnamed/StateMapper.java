/*
 * A single UnaryFunction whose opcode picks one branch of apply. Opcodes 0 to 14 return modified
 * copies of DetailState or OverviewState. The remaining branches cover type tests and filters,
 * fanning the value out to global listeners, string keys, grid sizes and constant results. Most
 * branches cast their argument to the type they expect, so the wrong input type for an opcode
 * throws ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements UnaryFunction {
	public final int opcode;

	public StateMapper(final int opcode) {
		this.opcode = opcode;
	}

	/**
	 * The source argument is ignored; this constructor only selects opcode 24.
	 */
	public StateMapper(final SourceNode source) {
		this.opcode = 24;
	}

	@Override
	public final Object apply( Object o) {
		switch (this.opcode) {
			// Each copy passes nulls, zeros and falses for most parameters plus a trailing int,
			// and only the true arguments differ between opcodes. Some opcodes, such as 0, 1 and
			// 11, make identical copies.
			case 0: {
				return DetailState.copy(((DetailState) o), null, null, null, 0L, null, 0L, true, false, 0, false, false, false, 0, false, 522239);
			}
			case 1: {
				return DetailState.copy(((DetailState)o), null, null, null, 0L, null, 0L, true, false, 0, false, false, false, 0, false, 522239);
			}
			case 2: {
				return DetailState.copy(((DetailState)o), null, null, null, 0L, null, 0L, false, false, 0, false, false, true, 0, false, 65535);
			}
			case 3: {
				return DetailState.copy(((DetailState)o), null, null, null, 0L, null, 0L, false, false, 0, false, false, false, 0, true, 196607);
			}
			case 4: {
				return OverviewState.copy(((OverviewState)o), null, null, null, null, 0L, null, 0L, false, false, 0, true, false, 12287);
			}
			case 5: {
				return OverviewState.copy(((OverviewState)o), null, null, null, null, 0L, null, 0L, false, false, 0, true, true, 3071);
			}
			case 6: {
				return OverviewState.copy(((OverviewState)o), null, null, null, null, 0L, null, 0L, false, false, 0, true, false, 3071);
			}
			case 7: {
				return OverviewState.copy(((OverviewState)o), null, null, null, null, 0L, null, 0L, true, false, 0, false, false, 15871);
			}
			case 8: {
				return OverviewState.copy(((OverviewState)o), null, null, null, null, 0L, null, 0L, true, false, 0, false, false, 15871);
			}
			case 9: {
				return DetailState.copy(((DetailState)o), null, null, null, 0L, null, 0L, false, false, 0, true, true, false, 0, false, 471039);
			}
			case 10: {
				return DetailState.copy(((DetailState)o), null, null, null, 0L, null, 0L, false, false, 0, true, false, false, 0, false, 471039);
			}
			case 11: {
				return DetailState.copy(((DetailState)o), null, null, null, 0L, null, 0L, true, false, 0, false, false, false, 0, false, 522239);
			}
			case 12: {
				return OverviewState.copy(((OverviewState)o), null, null, null, null, 0L, null, 0L, false, false, 0, true, true, 3071);
			}
			case 13: {
				return OverviewState.copy(((OverviewState)o), null, null, null, null, 0L, null, 0L, false, false, 0, true, false, 3071);
			}
			case 14: {
				return OverviewState.copy(((OverviewState)o), null, null, null, null, 0L, null, 0L, true, false, 0, false, false, 15871);
			}
			case 15: {
				final NodeElement element = (NodeElement)o;
				Object trackedNode = null;
				if (element instanceof TrackedNode) {
					trackedNode = element;
				}
				else {
					trackedNode = null;
				}
				// Only a TrackedNode can be reported as deactivated; any other NodeElement passes
				// silently, and the result is Unit.
				if (trackedNode != null && ((TrackedNode)trackedNode).deactivated) {
					Checks.fail("Apply is called on deactivated node " + element);
				}
				return Unit.INSTANCE;
			}
			case 16: {
				// XOR with true negates the type test, so the result is TRUE for every item that
				// is not a DividerItem.
				return Boolean.valueOf(((ListItem) o instanceof DividerItem) ^ true);
			}
			case 17: {
				final BaseItem item = (BaseItem)o;
				Object groupItem = null;
				if (item instanceof GroupItem) {
					groupItem = item;
				}
				else {
					groupItem = null;
				}
				// Returns the item unchanged when it is a GroupItem, and null for any other
				// BaseItem.
				return groupItem;
			}
			case 18: {
				return StateSet.from(o);
			}
			case 19: {
				final InputEvent event = (InputEvent)o;
				return Boolean.TRUE;
			}
			// Calling getClass() on the cast value throws NullPointerException for null input;
			// otherwise the result is Unit.
			case 20: {
				((Boolean)o).getClass();
				return Unit.INSTANCE;
			}
			case 21: {
				final RecentEntry entry = (RecentEntry)o;
				entry.getClass();
				// Prefixes the entry id with recent_, so an entry whose id is 42 gives recent_42.
				return Intrinsics.stringPlus("recent_", entry.id);
			}
			case 22: {
				final Effect effect = (Effect)o;
				return Unit.INSTANCE;
			}
			case 23: {
				// Listeners run while SnapshotRegistry.lock is held. The size is read once before
				// the loop, so entries a listener appends during the loop are not called this
				// time.
				synchronized (SnapshotRegistry.lock) {
					final List listeners = SnapshotRegistry.globalListeners;
					for (int size = listeners.size(), j = 0; j < size; j++) {
						((UnaryFunction)listeners.get(j)).apply(o);
					}
					return Unit.INSTANCE;
				}
			}
			case 24: {
				((Candidate)o).getClass();
				return Boolean.TRUE;
			}
			case 25: {
				PropertyAccessors.applyDefault((PropertyStore)o, 0);
				return Unit.INSTANCE;
			}
			case 26: {
				final Signal signal = (Signal)o;
				return Unit.INSTANCE;
			}
			case 27: {
				final List list = (List)o;
				// Needs a list of at least two Numbers: [3, 4] gives GridSize(3, 4), while a
				// shorter list throws IndexOutOfBoundsException.
				return new GridSize(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
			}
			// Returns the same Fallbacks.VALUE whatever the integer is, once the null check has
			// passed.
			case 28: {
				((Integer)o).getClass();
				final DefaultProvider provider = Defaults.provider;
				return Fallbacks.VALUE;
			}
			// Every opcode above 28 lands here and returns -1, after the same null check on the
			// Integer argument.
			default: {
				((Integer)o).getClass();
				final DefaultProvider provider = Defaults.provider;
				return -1;
			}
		}
	}
}
