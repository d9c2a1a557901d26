package unnamed;

/** Stand-in for the mobile ads SDK's component module. */
public final class ComponentModule {
}
