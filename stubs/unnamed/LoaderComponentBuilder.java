package unnamed;

/** Stand-in for the mobile ads SDK's loader component builder. */
public final class LoaderComponentBuilder {
  public LoaderComponentBuilder(AppModule app, IntModule executor, ComponentDependency component, RequestModule request, FlagModule flag, Object first, Object second) {
  }

  public LoaderComponent build() {
    return null;
  }
}
