/*
 * Walks an IndexedHashMap slot by slot, handing out keys, entries or values depending on mode. It
 * fails fast when the map's modCount drifts from the count captured at construction. The int-mode
 * constructor first runs the char-mode one for the cursor setup, then stores mode and backing.
 * next() reads from backing, while the modCount and length checks use collection.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class CollectionIterator implements Iterator {

    public CollectionIterator(IndexedHashMap collection, int mode) {
        this(collection, (char)0);
        this.mode = mode;
        switch(mode) {
            case 1:
                Objects.requireNonNull(collection);

                this.backing = collection;
                break;
            case 2:
                Objects.requireNonNull(collection);

                this.backing = collection;
                break;
            default:
                Objects.requireNonNull(collection);

                this.backing = collection;
        }
    }

    public CollectionIterator(IndexedHashMap collection, char mode) {
        Objects.requireNonNull(collection);

        this.collection = collection;
        this.expectedModCount = this.collection.modCount;
        // A nextIndex of -1 means the cursor is exhausted, so an empty map starts with hasNext()
        // false.
        this.nextIndex = this.collection.isEmpty()? -1 : 0;
        this.lastIndex = -1;
    }

    public final IndexedHashMap collection;
    public IndexedHashMap backing;
    public int mode;
    public int expectedModCount;
    public int nextIndex;
    public int lastIndex;

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        if (this.collection.modCount != this.expectedModCount) {
            Failures.concurrentModification();
            return null;
        }
        if (!this.hasNext()) {
            Failures.noSuchElement();
            return null;
        }
        // lastIndex records the slot just returned so remove() knows what to delete. Mode 0 yields
        // keys, mode 1 an IndexedEntry for the slot, and any other mode yields values.
        int i = this.lastIndex = this.nextIndex;
        Object out;
        switch(this.mode) {
            case 0:
                out = this.backing.keysArray()[i];
                break;
            case 1:
                out = new IndexedEntry(this.backing, i);
                break;
            default:
                out = this.backing.valuesArray()[i];
        }
        int next = this.nextIndex + 1;
        this.nextIndex = next >= this.collection.length ? -1 : next;
        return out;
    }

    @Override
    public final void remove() {
        if (this.collection.modCount != this.expectedModCount) {
            Failures.concurrentModification();
            return;
        }
        Checks.checkState("no calls to next() since the last call to remove()", this.lastIndex >= 0);
        // Raising expectedModCount by 32 before the removal means later next() calls pass the
        // check only if the map's remove raises modCount by that same amount.
        this.expectedModCount += 32;
        this.collection.remove(this.collection.keysArray()[this.lastIndex]);
        // Stepping back makes the next read land on lastIndex again. After the last slot, -1
        // becomes -2 and hasNext() stays false.
        --this.nextIndex;
        this.lastIndex = -1;
    }
}
