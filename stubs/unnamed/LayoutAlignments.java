package unnamed;

/** Another name for the UI toolkit's alignments (see Alignments). */
public final class LayoutAlignments extends Alignments {
  private LayoutAlignments() {
  }
}
