package unnamed;

import android.view.autofill.AutofillValue;

/** Stand-in for the UI toolkit's autofill request: the value to fill in. */
public final class AutofillEntry {
  public AutofillValue value;
}
