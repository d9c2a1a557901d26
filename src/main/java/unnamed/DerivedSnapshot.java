/*
 * Snapshot layered over a parent snapshot, or over SnapshotRegistry.globalSnapshot when the parent
 * is null, that merges its own start and end callbacks with the parent's. Status, dirtiness, ids,
 * writer and root queries all go to delegate(). Operations that would set status, set the creation
 * id or change nesting throw. Nested snapshots and reads pass the merged callbacks down. When
 * sharesParent is false, the parent is asked without a start callback and the result is wrapped
 * again, which keeps this snapshot's start callback on the outside.
 */
package unnamed;

public final class DerivedSnapshot extends StateSnapshot {
    public final StateSnapshot parent;
    public final boolean sharesParent;
    public final boolean propagatesCancel;
    public UnaryFunction startSnapshot;
    public UnaryFunction endSnapshot;
    public final long creationId;

    public DerivedSnapshot(final StateSnapshot parent, UnaryFunction start, UnaryFunction end, final boolean sharesParent, final boolean propagatesCancel) {
        // The merged callbacks are computed by static helpers because they must be ready as
        // arguments to super, before any instance field exists.
        super(0L, IdSet.EMPTY, mergedStart(parent, start, sharesParent), mergedEnd(parent, end));
        this.parent = parent;
        this.sharesParent = sharesParent;
        this.propagatesCancel = propagatesCancel;
        // Read after super(...) has run, so these take the base class's baseStart and baseEnd
        // rather than the raw start and end arguments.
        this.startSnapshot = baseStart;
        this.endSnapshot = baseEnd;
        // Records the constructing thread's id; getCreationId does not read this field but asks
        // delegate().
        this.creationId = CommonUtils.currentThreadId();
    }

    private static UnaryFunction mergedStart(final StateSnapshot parent, UnaryFunction start, final boolean sharesParent) {
        final RegistryMarker marker = SnapshotRegistry.marker;
        // Combine the given callbacks with the parent's, or the global snapshot's when there is none.
        UnaryFunction parentStart;
        if (parent == null || (parentStart = parent.getStartWriter()) == null) {
            parentStart = SnapshotRegistry.globalSnapshot.baseStart;
        }
        // sharesParent is forwarded to mergeStart along with both callbacks.
        UnaryFunction mergedStart = SnapshotRegistry.mergeStart(start, parentStart, sharesParent);
        return mergedStart;
    }

    private static UnaryFunction mergedEnd(final StateSnapshot parent, UnaryFunction end) {
        UnaryFunction parentEnd;
        if (parent == null || (parentEnd = parent.getEndSnapshot()) == null) {
            parentEnd = SnapshotRegistry.globalSnapshot.baseEnd;
        }
        UnaryFunction mergedEnd = SnapshotRegistry.mergeEnd(end, parentEnd);
        return mergedEnd;
    }


    @Override
    public final void attachNested(final SnapshotRoot root) {
        // Unsupported on a derived snapshot: Failures.unsupported() is called and the method then
        // ends by throwing, so it never returns normally.
        Failures.unsupported();
        throw null;
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(final UnaryFunction start, final UnaryFunction end) {
        final UnaryFunction combinedStart = SnapshotRegistry.mergeStart(start, this.startSnapshot, true);
        final UnaryFunction combinedEnd = SnapshotRegistry.mergeEnd(end, this.endSnapshot);
        // The unshared case hands the parent only the end callback. The new DerivedSnapshot then
        // wraps that nested snapshot with propagatesCancel set to true, so disposing the returned
        // snapshot also disposes the nested one.
        if (!this.sharesParent) {
            final StateSnapshot nested = this.delegate().takeNestedSnapshot(null, combinedEnd);
            return new DerivedSnapshot(nested, combinedStart, combinedEnd, false, true);
        }
        // In the shared case the merged callbacks go straight to the parent's own nested snapshot,
        // and no extra wrapper is made.
        return this.delegate().takeNestedSnapshot(combinedStart, combinedEnd);
    }

    /**
     * A missing parent is replaced by SnapshotRegistry.globalSnapshot, so callers always reach
     * some snapshot to forward to.
     */
    public final StateSnapshot delegate() {
        final StateSnapshot parent = this.parent;
        StateSnapshot snapshot = parent;
        if (parent == null) {
            snapshot = SnapshotRegistry.globalSnapshot;
        }
        return snapshot;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // Disposal climbs the chain: with propagatesCancel set, the parent is disposed too. If
        // that parent is a DerivedSnapshot with the same setting, it goes on to dispose its own
        // parent.
        if (this.propagatesCancel) {
            final StateSnapshot parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final IdSet getStatus() {
        return this.delegate().getStatus();
    }

    @Override
    public final UnaryFunction getStartSnapshot() {
        return this.startSnapshot;
    }

    @Override
    public final boolean isDirty() {
        return this.delegate().isDirty();
    }

    @Override
    public final long getCreationId() {
        return this.delegate().getCreationId();
    }

    @Override
    public final int getOwnerId() {
        return this.delegate().getOwnerId();
    }

    @Override
    public final UnaryFunction getEndSnapshot() {
        return this.endSnapshot;
    }

    @Override
    public final void beginNested() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void endNested() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void flushDelegate() {
        this.delegate().flushDelegate();
    }

    @Override
    public final void delegateObserver(final TrackedState state) {
        this.delegate().delegateObserver(state);
    }

    @Override
    public final void setStatus(final IdSet status) {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void setCreationId(final long n) {
        Failures.unsupported();
        throw null;
    }

    @Override
    public final void delegateInt(final int n) {
        this.delegate().delegateInt(n);
    }

    @Override
    public final ReadSnapshot delegateRead(final UnaryFunction start) {
        final UnaryFunction combinedStart = SnapshotRegistry.mergeStart(start, this.startSnapshot, true);
        // Mirrors takeNestedSnapshot: an unshared read gets no start callback from the parent, and
        // wrapReadable adds the merged one on top.
        if (!this.sharesParent) {
            return SnapshotRegistry.wrapReadable(this.delegate().delegateRead(null), combinedStart, true);
        }
        return this.delegate().delegateRead(combinedStart);
    }

    @Override
    public final StateSet delegateWriter() {
        return this.delegate().delegateWriter();
    }

    @Override
    public final SnapshotRoot delegateRoot() {
        return this.delegate().delegateRoot();
    }

    /**
     * Returns the same field as getStartSnapshot; mergedStart reads this from a parent when a
     * child is built.
     */
    @Override
    public final UnaryFunction getStartWriter() {
        return this.startSnapshot;
    }
}
