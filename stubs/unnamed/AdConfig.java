package unnamed;

import java.util.List;

/** Stand-in for the mobile ads SDK's ad configuration. */
public final class AdConfig {
  public List urls;
}
