/*
 * Abstract base that keeps only the start and end functions it is given; the constructor drops the
 * id and invalid-set arguments.
 */
package unnamed;

/** Stand-in for the UI toolkit's mutable snapshot, as a base that its decompiled subclasses override. */
public abstract class StateSnapshot {
  public final UnaryFunction baseStart;
  public final UnaryFunction baseEnd;
  public boolean disposed;

  protected StateSnapshot(long id, IdSet invalid, UnaryFunction start, UnaryFunction end) {
    this.baseStart = start;
    this.baseEnd = end;
  }

  public abstract void attachNested(SnapshotRoot root);

  public abstract StateSnapshot takeNestedSnapshot(UnaryFunction start, UnaryFunction end);

  public abstract void dispose();

  public abstract IdSet getStatus();

  public abstract UnaryFunction getStartSnapshot();

  public abstract boolean isDirty();

  public abstract long getCreationId();

  public abstract int getOwnerId();

  public abstract UnaryFunction getEndSnapshot();

  public abstract void beginNested();

  public abstract void endNested();

  public abstract void flushDelegate();

  public abstract void delegateObserver(TrackedState state);

  public abstract void setStatus(IdSet status);

  public abstract void setCreationId(long id);

  public abstract void delegateInt(int value);

  public abstract ReadSnapshot delegateRead(UnaryFunction start);

  public abstract StateSet delegateWriter();

  public abstract SnapshotRoot delegateRoot();

  public abstract UnaryFunction getStartWriter();
}
