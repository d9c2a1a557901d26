/*
 * Builds one shared default SettingsState when the class loads, by copying SettingsState.EMPTY
 * with zeroed numbers, null fields and a TrackConfig made from ParamsState.DEFAULT.
 */
package unnamed;

/**
 * 默认设置
 */
public abstract class DefaultSettings {
    public static final SettingsState DEFAULT_SETTINGS;

    static {
        TrackConfig trackConfig = new TrackConfig(
                ParamsState.DEFAULT,
                0,
                0
        );
        DEFAULT_SETTINGS = SettingsState.copy(
                SettingsState.EMPTY,
                0L, 0L,
                null,
                null,
                0L, 0L,
                trackConfig,
                0xE7FFFF
        );
    }
}
