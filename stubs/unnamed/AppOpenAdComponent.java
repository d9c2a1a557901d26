package unnamed;

/** Stand-in for the mobile ads SDK's app-open ad component. */
public final class AppOpenAdComponent extends AdComponent {
  public AppOpenAdComponent(Object parent, AdAppComponent app, AdRequestModule request, ListenerModule listener, ConfigModule config) {
  }
}
