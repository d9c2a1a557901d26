package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/** Stand-in for the image loader's engine interceptor (DownloadCoroutine kinds 2 and 3): decodes nothing. */
public class EngineInterceptor {
  public final Callbacks b = new Callbacks();
  public final Service d = new Service();

  public static Object decode(EngineInterceptor interceptor, FetchResult fetch, ComponentRegistry components, ImageRequest request, Object mapped, ImageOptions options, ImageEventListener listener) {
    return null;
  }

  public static Outcome execute(EngineInterceptor interceptor, ImageRequest request, Object mapped, ImageOptions options, ImageEventListener listener) {
    // The outcome comes back with a null drawable and no disk cache key, where the real
    // interceptor gives the decoded image.
    return new Outcome();
  }

  /** The interceptor's memory-pressure callbacks, registered once for the loader in i. */
  public static class Callbacks implements ComponentCallbacks {
    public final WeakReference<Object> i = new WeakReference<>(null);
    public Context j;

    public void b() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
  }

  /** The image loader the interceptor serves (j). */
  public static class Service {
    public Object j;
  }

  /** A decoded image: drawable, sampled, data source, disk cache key. */
  public static class Outcome {
    public Drawable a;
    public boolean b;
    public Object c;
    public String d;
  }
}
