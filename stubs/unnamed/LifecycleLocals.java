package unnamed;

/** Stand-in for the lifecycle library's composition local of the lifecycle owner. */
public final class LifecycleLocals {
  public static final ProvidableLocal OWNER = new ProvidableLocal("LocalLifecycleOwner");

  private LifecycleLocals() {
  }
}
