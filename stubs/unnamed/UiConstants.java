package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in for the UI toolkit's state policies and the alignments the main screen uses. */
public final class UiConstants {
  public static final MutableState.Policy STRUCTURAL_POLICY = MutableState.Policy.STRUCTURAL;
  public static final MutableState.Policy NEVER_EQUAL_POLICY = MutableState.Policy.NEVER_EQUAL;
  public static final Alignment CONTENT_ALIGNMENT = Alignments.CENTER;
  public static final Alignment ROOT_ALIGNMENT = Alignments.START;
  public static final Alignment SNACKBAR_ALIGNMENT = Alignments.BOTTOM;

  private UiConstants() {
  }
}
