package unnamed;

/** Stand-in for the mobile ads SDK's app-wide services: the clock and the parameter configs. */
public final class AppServices {
  public static final AppServices INSTANCE = new AppServices();
  public Object clock;
  public ParamConfigs paramConfigs;

  /** The source of the current parameter config. */
  public interface ParamConfigs {
    ParamConfig current();
  }
}
