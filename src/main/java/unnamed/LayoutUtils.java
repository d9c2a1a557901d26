package unnamed;

/**
 * UI toolkit values that share this class with the main screen's pieces: the rectangle shape, the
 * anchors of a selection handle (a left handle takes the mirrored one), and the joining of two keys.
 */
public final class LayoutUtils {
    public static final Shape RECTANGLE = new Shape();
    public static final AnchorPoint DEFAULT_ANCHOR = AnchorPoint.TopLeft;
    public static final AnchorPoint MIRRORED_ANCHOR = AnchorPoint.TopRight;

    private LayoutUtils() {
    }

    /** The key the group already has when it joins the same two keys, else null. */
    public static Object joinKey(Object existing, Object left, Object right) {
        return new JoinedKey(left, right).equals(existing) ? existing : null;
    }
}
