package unnamed;

/** Stand-in for the mobile ads SDK's format-settings request component. */
public final class SettingsComponent {
  public DependencyProvider taskProvider;

  public SettingsComponent(AdComponentGraph graph, ExecutorModule executor, ComponentModule component, StoreModule store, FlagModule flag, FormatSettings settings, Object first, Object second) {
  }
}
