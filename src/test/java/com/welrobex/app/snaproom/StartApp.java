/*
 * Starts the app as a test run: a SyncServer is started, MainActivity is built to its resumed
 * state with the application Robolectric provides, and once the main looper drains it prints the
 * application class, whether the app-open ad tracker is initialized, the global config and the
 * tree of the composition's root node.
 */
package com.welrobex.app.snaproom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import syncserver.SyncServer;
import unnamed.AppGlobals;
import unnamed.AppLifecycleTracker;

/**
 * The program's start (README): the real application and MainActivity on Robolectric, with the stand-in
 * sync server; prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws IOException {
    // try-with-resources closes the server even when startup throws.
    try (SyncServer server = new SyncServer().start()) {
      Application application = RuntimeEnvironment.getApplication();
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("application " + application.getClass().getName() + ": app-open ads set up "
          + AppLifecycleTracker.initialized + ", config " + AppGlobals.config);
      System.out.println("activity " + activity.getClass().getName() + " shows:");
      System.out.print(activity.getComposition().rootNode);
    }
  }
}
