package unnamed;

/** Stand-in for the UI toolkit's modifier element, as its materialize filter receives it. */
public interface ListItem {
}
