package unnamed;

/** Stand-in for the UI toolkit's selection handle style (read and not used). */
public final class HandleStyle {
}
