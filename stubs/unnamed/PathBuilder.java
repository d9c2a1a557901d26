package unnamed;

/** Another name for the vector path builder, DispatchAdapter kind 8, whose nodes are its payload. */
public final class PathBuilder extends DispatchAdapter {
  public final Object nodes = payload;

  public PathBuilder(int kind) {
    super(kind);
  }
}
