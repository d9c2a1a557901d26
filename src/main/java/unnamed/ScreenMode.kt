package unnamed

/** The main screen's mode: the home screen (Entry) or a room. */
enum class ScreenMode { Entry, Room }

/**
 * These are other names for the same enum.
 */
typealias AppMode = ScreenMode
typealias Screen = ScreenMode
