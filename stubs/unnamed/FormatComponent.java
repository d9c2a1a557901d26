package unnamed;

/** Stand-in for the mobile ads SDK's format request component. */
public final class FormatComponent {
  public DependencyProvider taskProvider;

  public FormatComponent(AdComponentGraph graph, ConfigModule config, FormatModule format, ExecutorModule executor, ComponentModule component, StoreModule store, FlagModule flag, Object first, Object second) {
  }
}
