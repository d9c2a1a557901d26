package unnamed;

/** Another name for the UI toolkit's modifier, materialized (see UiModifier). */
public interface LabelStyle {
}
