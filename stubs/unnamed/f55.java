package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the image loader's collection helpers (DownloadCoroutine kind 3): D copies a map, read only. */
public final class f55 {
  public static <K, V> Map<K, V> D(Map<K, V> map) {
    return Collections.unmodifiableMap(new LinkedHashMap<>(map));
  }
}
