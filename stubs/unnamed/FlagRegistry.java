package unnamed;

import java.util.Map;

/** Stand-in for the mobile ads SDK's flag registry. */
public final class FlagRegistry {
  public static final FlagRegistry INSTANCE = new FlagRegistry();
  public Map<Object, Object> values;
}
