package unnamed;

/** Another name for the UI toolkit's node setter of the key hash (see NodeSetter). */
public abstract class KeySetter extends NodeSetter {
}
