package unnamed;

/** Stand-in for kotlinx-coroutines' active state of a cancellable continuation. */
public final class ActiveState {
  public static final ActiveState INSTANCE = new ActiveState();

  private ActiveState() {
  }
}
