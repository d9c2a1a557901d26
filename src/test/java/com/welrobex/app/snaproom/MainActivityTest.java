/*
 * Robolectric tests of how MainActivity turns share intents into its sharedContent state: each
 * accepted intent is checked both when it launches the activity and when it reaches one already
 * running, and intents that should be refused must leave the existing value as it was.
 */
package com.welrobex.app.snaproom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.SharedImageContent;
import unnamed.SharedTextContent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private static final Uri A = Uri.parse("content://media/a.png");
  private static final Uri B = Uri.parse("content://media/b.png");

  private static Intent send(String type) {
    return new Intent(Intent.ACTION_SEND).setType(type);
  }

  /** The shared content after the intent arrives at launch, and after it arrives at a running activity. */
  private static List<Object> deliver(Intent intent) {
    // setup drives the activity built with the intent through creation to resume, so the launch
    // intent is read at start.
    Object onCreate = Robolectric.buildActivity(MainActivity.class, intent).setup().get().sharedContent.getValue();
    ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
    // The second activity starts without an intent and receives it through newIntent, the path of
    // an app that is already open.
    running.newIntent(intent);
    return Arrays.asList(onCreate, running.get().sharedContent.getValue());
  }

  @Test
  public void sharedTextAndImagesReachTheSharedContent() {
    for (Object content : deliver(send("text/plain").putExtra(Intent.EXTRA_TEXT, "hello"))) {
      assertEquals("hello", ((SharedTextContent) content).text);
    }
    // A styled CharSequence extra comes out as its plain text.
    for (Object content : deliver(send("text/html").putExtra(Intent.EXTRA_TEXT, new SpannableString("styled")))) {
      assertEquals("styled", ((SharedTextContent) content).text);
    }
    for (Object content : deliver(send("image/png").putExtra(Intent.EXTRA_STREAM, A))) {
      assertEquals(List.of(A), ((SharedImageContent) content).uris);
    }
    // Null entries in the stream list are dropped: [A, null, B] yields [A, B].
    Intent multiple = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(A, null, B)));
    for (Object content : deliver(multiple)) {
      assertEquals(List.of(A, B), ((SharedImageContent) content).uris);
    }
  }

  @Test
  public void blankTextOtherActionsAndOtherTypesLeaveTheSharedContent() {
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, send("text/plain").putExtra(Intent.EXTRA_TEXT, "kept")).setup();
    Object kept = controller.get().sharedContent.getValue();
    // Each of these is ignored: blank text, no text extra, an action other than send, a non-image
    // type with a stream, a multiple send of a text type, and a multiple send whose only uri is
    // null.
    controller.newIntent(send("text/plain").putExtra(Intent.EXTRA_TEXT, "  \n"));
    controller.newIntent(send("text/plain"));
    controller.newIntent(new Intent(Intent.ACTION_VIEW).setType("image/png").putExtra(Intent.EXTRA_STREAM, A));
    controller.newIntent(send("application/pdf").putExtra(Intent.EXTRA_STREAM, A));
    controller.newIntent(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain")
        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(A))));
    controller.newIntent(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png")
        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList((Uri) null))));
    // assertSame requires the very object from launch, not just an equal one.
    assertSame(kept, controller.get().sharedContent.getValue());
  }
}
