/*
 * Performs process-wide setup when the application starts. A static flag makes the lifecycle
 * tracker setup run only once. That setup stores the tracker's config and container, registers the
 * tracker for activity and process lifecycle events, and starts a background thread. The method
 * then resolves the lazily built app config and stores it, along with this context, in global
 * fields.
 */
package com.welrobex.app.snaproom.ads;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AdContainer;
import unnamed.AppConfig;
import unnamed.AppContextProvider;
import unnamed.AppGlobals;
import unnamed.AppLifecycleTracker;
import unnamed.IndexedCallback;
import unnamed.IndexedInitializer;
import unnamed.IndexedRunnable;
import unnamed.ProcessLifecycle;
import unnamed.TrackerConfig;

public final class WelrobexApplication extends Application {
  public static final Lazy appConfig;

  static {
    IndexedInitializer initializer = new IndexedInitializer(3);
    // The config is built on the first getValue call, which happens at the end of onCreate.
    appConfig = LazyKt.lazy(initializer);
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    AppLifecycleTracker tracker = AppLifecycleTracker.INSTANCE;
    TrackerConfig trackerConfig = new TrackerConfig(new IndexedCallback(19));
    // One-time setup of the lifecycle tracker
    if (!AppLifecycleTracker.initialized) {
      AppLifecycleTracker.config = trackerConfig;
      AppContextProvider contextProvider = new AppContextProvider(this);
      AppLifecycleTracker.container = new AdContainer(this, contextProvider, new IndexedCallback(17), new IndexedCallback(18));
      registerActivityLifecycleCallbacks(tracker);
      ProcessLifecycle.INSTANCE.lifecycle.addObserver(tracker);
      new Thread(new IndexedRunnable(6, this)).start();
      AppLifecycleTracker.initialized = true;
    }
    AppConfig value = (AppConfig) WelrobexApplication.appConfig.getValue();
    // Calling getClass on the value throws a NullPointerException if the lazy initializer produced
    // null, so a null config is never stored.
    value.getClass();
    AppGlobals.context = this;
    AppGlobals.config = value;
  }
}
