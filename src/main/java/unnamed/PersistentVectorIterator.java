/*
 * Walks a persistent vector stored as a tree of 32-slot arrays. path holds one array per level,
 * with the root at 0 and the current leaf at depth - 1, and the low five bits of index pick the
 * slot in that leaf. next and previous move index, then rebuild only the levels whose segment
 * wrapped. atLeafEnd marks index == size, when path still points at the last element's leaf.
 */
package unnamed;

public final class PersistentVectorIterator extends IndexedListIterator {

    public Object[] path;
    public int depth;
    public boolean atLeafEnd;

    public PersistentVectorIterator(Object[] rootArray, int i, int len, int shiftDepth) {
        super(i, len);
        this.depth = shiftDepth;
        this.path = new Object[shiftDepth];
        // Starting at the end, the path is built for i - 1, so the last leaf is held and previous
        // can read it directly.
        boolean isAtLeafEnd = i == len;
        this.atLeafEnd = isAtLeafEnd;
        this.path[0] = rootArray;
        fillPath(i - (isAtLeafEnd ? 1 : 0), 1);
    }

    public final Object current() {
        int i = this.index & 31;
        Object leaf = this.path[this.depth - 1];
        return ((Object[]) leaf)[i];
    }

    // Walks down from startDepth, picking each child by the 5-bit segment of i for that level.
    public final void fillPath(int i, int startDepth) {
        int shift = (this.depth - startDepth) * 5;
        int d = startDepth;
        while (d < this.depth) {
            Object parent = this.path[d - 1];
            this.path[d] = ((Object[]) parent)[PersistentVectorUtils.indexSegment(i, shift)];
            shift -= 5;
            d++;
        }
    }

    // Rebuilds the levels whose low segments all equal the boundary value (0 forward, 31 backward).
    public final void realignPath(int poweredDepth) {
        int index = 0;
        while (PersistentVectorUtils.indexSegment(this.index, index) == poweredDepth) {
            index += 5;
        }
        // Example with depth 3 and index now 64: one low segment is 0, so fillPath refetches only
        // the leaf.
        if (index > 0) {
            int start = (this.depth - 1) - (index / 5);
            fillPath(this.index, start + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object item = current();
            this.index++;
            // Reaching size leaves the path on the last leaf instead of realigning toward an index
            // that holds no element; previous relies on this.
            if (this.index == this.size) {
                this.atLeafEnd = true;
                return item;
            }
            realignPath(0);
            return item;
        }
        ErrorUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.index--;
            if (this.atLeafEnd) {
                this.atLeafEnd = false;
                return current();
            }
            realignPath(31);
            return current();
        }
        ErrorUtils.throwNoSuchElement();
        return null;
    }
}
