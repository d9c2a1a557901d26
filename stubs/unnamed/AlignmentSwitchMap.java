package unnamed;

import android.text.Layout;

/** Stand-in for the compiler's switch map of a text layout alignment: 1 for centred text. */
public final class AlignmentSwitchMap {
  public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

  static {
    $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
  }

  private AlignmentSwitchMap() {
  }
}
