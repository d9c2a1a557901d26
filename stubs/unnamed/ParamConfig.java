package unnamed;

import java.util.HashMap;

/** Stand-in for the mobile ads SDK's parameter config. */
public final class ParamConfig {
  public HashMap<String, ParamMerger> mergers;
}
