package unnamed;

/** Stand-in for the UI toolkit's composed modifier element. */
public interface DividerItem extends ListItem {
}
