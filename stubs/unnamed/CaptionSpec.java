package unnamed;

/** Stand-in for the UI toolkit's shared-element transition scope of the image viewer (nothing is animated). */
public interface CaptionSpec {
}
