package unnamed;

import android.os.Bundle;

import java.util.List;

/** Stand-in for a browser session service binder interface. */
public interface BrowserSessionService {
  void endSession(SessionCallback callback, String sessionId);

  void open(SessionCallback callback, String sessionId, String url, Bundle extras, boolean flag, OpenCallback openCallback);

  void prewarm(SessionCallback callback, List list, PrewarmCallback prewarmCallback);
}
