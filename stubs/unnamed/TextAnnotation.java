package unnamed;

/** Stand-in for the UI toolkit's annotation of an annotated string. */
public interface TextAnnotation {
}
