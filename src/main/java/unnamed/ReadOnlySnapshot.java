/*
 * Snapshot that rejects every write and stays registered with a parent snapshot while alive. The
 * constructor calls the parent's nestedActivated, and dispose calls its nestedDeactivated once.
 */
package unnamed;

public final class ReadOnlySnapshot extends SnapshotBase {
    public ReadOnlySnapshot(long id, InvalidIdSet invalid, ReadObserver readObserver, SnapshotBase parentState) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parentState = parentState;
        this.parentState.nestedActivated();
    }

    public final ReadObserver readObserver;
    public final SnapshotBase parentState;

    @Override
    public final void recordModified(TrackedState record) {
        SnapshotDefault root = SnapshotRegistry.DEFAULT;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(ReadObserver readObserver) {
        // Nesting reuses this id and invalid set and attaches to the same parent, so the parent
        // counts the new snapshot. Its read observer is merged with this one.
        return new ReadOnlySnapshot(this.id, this.invalid, SnapshotRegistry.mergedReadObserver(readObserver, this.getReadObserver(), true), this.parentState);
    }

    @Override
    public final void dispose() {
        ReadOnlySnapshot snapshot = this;
        // Repeat calls return early, so the parent is deactivated only once.
        if (snapshot.disposed) {
            return;
        }
        // Pinning is released only when this snapshot's id differs from the parent's.
        if (snapshot.id != snapshot.parentState.getId()) {
            snapshot.releasePinning();
        }
        this.parentState.nestedDeactivated();
        snapshot.disposed = true;
        // Pinned snapshots are released under the registry's global lock.
        Object lock = SnapshotRegistry.LOCK;
        synchronized(lock) {
            this.releasePinnedSnapshotsLocked();
        }
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final ReadObserver getWriteObserver() {
        return (ReadObserver)null;
    }

    @Override
    public final ReadObserver getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final void nestedActivated() {
        // This snapshot never serves as a parent, since takeNestedSnapshot attaches new snapshots
        // to parentState.
        SharedHelpers.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        SharedHelpers.throwUnsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
    }
}
