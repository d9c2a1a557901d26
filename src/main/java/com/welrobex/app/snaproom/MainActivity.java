/*
 * Turns share intents into a shared-content value that the composed UI observes through a state
 * flow. The activity checks each incoming intent for three cases: a single text share, a single
 * image share, or a multiple-image share. It publishes the result to that flow. The intent is
 * checked when the activity is created and again whenever a new intent reaches the running
 * activity. An intent matching none of the cases leaves the previous value in place.
 */
package com.welrobex.app.snaproom;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeContent;
import unnamed.EdgeToEdge;
import unnamed.IndexedFunction;
import unnamed.IntentApi33;
import unnamed.MainContentLambda;
import unnamed.SharedImageContent;
import unnamed.SharedTextContent;
import unnamed.SystemBarStyle;

public final class MainActivity extends ComponentActivity {
  public static final int DEFAULT_VALUE;
  // Holds the latest content shared into the app, observed by the UI
  public final MutableStateFlow sharedContent = StateFlowKt.MutableStateFlow(null);

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * A missing intent, action or MIME type ends the method early, and so does any unmatched case,
   * so the flow is changed only by a successful match.
   */
  public final void handleIncomingIntent(Intent intent) {
    if (intent != null) {
      String action = intent.getAction();
      if (action != null) {
        String mimeType = intent.getType();
        if (mimeType != null) {
          boolean isSend = action.equals("android.intent.action.SEND");
          MutableStateFlow content = sharedContent;
          int index = 0;
          if (isSend) {
            // The prefix check is case-sensitive because ignoreCase is false, so a type of
            // "Text/plain" would not match.
            if (StringsKt.startsWith(mimeType, "text/", false)) {
              String text = intent.getStringExtra("android.intent.extra.TEXT");
              // getStringExtra returns null when the extra was stored as a non-String
              // CharSequence, so the CharSequence lookup is used as a fallback.
              if (text == null) {
                CharSequence charSequenceText = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                if (charSequenceText != null) {
                  text = charSequenceText.toString();
                } else {
                  text = null;
                }
              }
              // Whitespace-only text such as "  " is ignored and the flow keeps its old value.
              if (text != null && !StringsKt.isBlank(text)) {
                content.setValue(new SharedTextContent(text));
                return;
              }
            } else if (StringsKt.startsWith(mimeType, "image/", false)) {
              Uri imageUri;
              // On API 33 and above the extra is read through a typed helper, while older versions
              // use the untyped getParcelableExtra.
              if (Build.VERSION.SDK_INT >= 33) {
                imageUri = (Uri) IntentApi33.getParcelableStreamExtra(intent);
              } else {
                imageUri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
              }
              if (imageUri != null) {
                // The single image is wrapped in a one-element list, so single and multiple image
                // shares produce the same content type.
                content.setValue(new SharedImageContent(CollectionsKt.listOf(imageUri)));
                return;
              }
            }
          } else if (action.equals("android.intent.action.SEND_MULTIPLE") && StringsKt.startsWith(mimeType, "image/", false)) {
            ArrayList uris;
            if (Build.VERSION.SDK_INT >= 33) {
              uris = IntentApi33.getParcelableStreamArrayListExtra(intent);
            } else {
              uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
            }
            if (uris != null && !uris.isEmpty()) {
              // Null entries are dropped, so a list of [a, null, b] becomes [a, b]. A list with
              // only nulls publishes nothing.
              ArrayList nonNullUris = new ArrayList<>();
              int size = uris.size();
              while (index < size) {
                Object uri = uris.get(index);
                index++;
                if (uri != null) {
                  nonNullUris.add(uri);
                }
              }
              if (!nonNullUris.isEmpty()) {
                content.setValue(new SharedImageContent(nonNullUris));
              }
            }
          }
        }
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IndexedFunction statusBarDarkMode = new IndexedFunction(29);
    SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, 0, statusBarDarkMode);
    int lightScrim = EdgeToEdge.lightScrim;
    int darkScrim = EdgeToEdge.darkScrim;
    IndexedFunction navigationBarDarkMode = new IndexedFunction(29);
    EdgeToEdge.enable(this, statusBarStyle, new SystemBarStyle(lightScrim, darkScrim, 0, navigationBarDarkMode));
    // The launching intent is handled before setContent, so the first composition can already see
    // any shared content.
    handleIncomingIntent(getIntent());
    MainContentLambda content = new MainContentLambda(this, 0);
    ComposeContent.setContent(this, new ComposableLambda(1594013794, content, true));
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent replaces the stored intent, so later getIntent calls return this one and not the
    // launching intent.
    setIntent(intent);
    handleIncomingIntent(intent);
  }
}
