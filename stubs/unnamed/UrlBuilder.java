package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the mobile ads SDK's tracking url builder. */
public interface UrlBuilder {
  ArrayList build(ServerResponse response, AdConfig config, boolean clicked, String reason, String signals, List urls, Object extra, Object more);
}
