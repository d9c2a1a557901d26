package unnamed;

import java.util.regex.Pattern;

/** Stand-in for the mobile ads SDK's request throttle. */
public final class RequestThrottle {
  public static final Pattern ERROR_PATTERN = Pattern.compile("(\\d+)");
  public ResponseLimits limits;
}
