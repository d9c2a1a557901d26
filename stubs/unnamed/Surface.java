package unnamed;

/** Another name for the UI toolkit's measure policy, a box's here (see MeasurePolicy). */
public interface Surface {
}
