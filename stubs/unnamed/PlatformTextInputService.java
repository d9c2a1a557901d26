package unnamed;

/** Stand-in for the UI toolkit's platform text input service. */
public interface PlatformTextInputService {
}
