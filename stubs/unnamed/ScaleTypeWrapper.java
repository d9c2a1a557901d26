package unnamed;

import android.widget.ImageView;

/** Stand-in for the mobile ads SDK's wrapper of a scale type for a remote call. */
public final class ScaleTypeWrapper {
  public ScaleTypeWrapper(ImageView.ScaleType scaleType) {
  }
}
