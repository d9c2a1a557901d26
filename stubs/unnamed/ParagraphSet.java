package unnamed;

/** Stand-in for the UI toolkit's laid-out paragraphs (nothing is laid out: one line). */
public final class ParagraphSet {
  public int lineForOffset(int offset) {
    return 0;
  }
}
