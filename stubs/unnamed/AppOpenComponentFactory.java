package unnamed;

/** Stand-in for the mobile ads SDK's app-open component factory. */
public final class AppOpenComponentFactory {
  public Object parentComponent;
  public AdAppComponent appComponent;
}
