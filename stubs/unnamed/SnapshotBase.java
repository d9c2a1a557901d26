/*
 * Holds a snapshot's id, invalid set and disposed flag; both pinning-release methods do nothing
 * here.
 */
package unnamed;

/** Stand-in for the UI toolkit's snapshot, as a base that its decompiled subclasses override. */
public abstract class SnapshotBase {
  public final long id;
  public final InvalidIdSet invalid;
  public boolean disposed;

  protected SnapshotBase(long id, InvalidIdSet invalid) {
    this.id = id;
    this.invalid = invalid;
  }

  public long getId() {
    return id;
  }

  public void releasePinning() {
  }

  public void releasePinnedSnapshotsLocked() {
  }

  public abstract void recordModified(TrackedState record);

  public abstract SnapshotBase takeNestedSnapshot(ReadObserver readObserver);

  public abstract void dispose();

  public abstract boolean isReadOnly();

  public abstract ReadObserver getWriteObserver();

  public abstract ReadObserver getReadObserver();

  public abstract void nestedActivated();

  public abstract void nestedDeactivated();

  public abstract void notifyObjectsInitialized();
}
