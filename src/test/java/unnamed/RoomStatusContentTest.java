/*
 * Drives the room status bar composable inside a Robolectric activity and checks how it follows
 * state changes. Members and the online flag sit in MutableState and are read each time the
 * content runs, so after every setValue the main looper is idled before the layout tree is
 * searched again. The test checks the member count with duplicates collapsed, the count after the
 * list empties, the offline label, and that a tap on the title puts the room token on the
 * clipboard.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomStatusContentTest {
  @Test
  public void theBarShowsTheDistinctMembersOnlineOrOfflineAndATapOnTheTitleCopiesTheToken() {
    ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    // "a" appears twice, so the distinct count expected below is 2, not 3.
    MutableState<List<String>> members = new MutableState<>(Arrays.asList("a", "b", "a"));
    MutableState<Boolean> online = new MutableState<>(true);
    Function0<Unit> none = () -> Unit.INSTANCE;
    ComposeContent.setContent(activity, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      // "room-7" is the token the test later expects both as visible text and on the clipboard.
      new RoomStatusContent(0f, none, null, null, null, "room-7", activity, members.getValue(), none, online.getValue(), none, none, 0)
          .invoke(composer, 0);
      return Unit.INSTANCE;
    });
    // Runs the queued main-looper work so the first composition exists before any lookup.
    idle();
    assertNotNull(root(activity).find("room-7"));
    assertEquals("Text", root(activity).find("2").kind);

    members.setValue(Collections.emptyList());
    idle();
    // With no members at all, the bar is expected to show 1.
    assertEquals("Text", root(activity).find("1").kind);

    online.setValue(false);
    idle();
    // The label is read from the string resource, so the check follows the resource text.
    assertNotNull(root(activity).find(activity.getString(com.welrobex.app.snaproom.R.string.status_offline)));

    root(activity).find("Room").click();
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("room-7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  /**
   * Read fresh on every lookup so it reflects the tree after the latest recomposition.
   */
  private static LayoutNode root(ComponentActivity activity) {
    return activity.getComposition().rootNode;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
