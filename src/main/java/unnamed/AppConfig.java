package unnamed;

/** The app's configuration, made once and kept in {@link AppGlobals}. */
public final class AppConfig {
}
