package unnamed;

import android.os.Bundle;

/** Stand-in for the mobile ads SDK's request component factory under its other name. */
public abstract class LoaderProviderBase {
  public abstract LoadResult create(LoadKey key, Bundle bundle, LoadHandle handle, LoadListener listener);
}
