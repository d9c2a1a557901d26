package unnamed;

import android.os.Bundle;

/** Stand-in for the mobile ads SDK's request component factory. */
public abstract class RequestComponentFactory {
  public abstract ListenableResult create(AdRequestParams params, Bundle extras, ResponseMetadata metadata, AdSlot slot);
}
