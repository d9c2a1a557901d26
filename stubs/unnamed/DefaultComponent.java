package unnamed;

/** Stand-in for the mobile ads SDK's default request component. */
public final class DefaultComponent {
  public DefaultComponent(AdComponentGraph graph, ExecutorModule executor, ComponentModule component, StoreModule store, FlagModule flag, Object first, Object second) {
  }

  public RequestTask createTask() {
    return null;
  }
}
