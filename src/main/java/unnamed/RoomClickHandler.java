/*
 * Copies the room token to the system clipboard as plain text when invoked, with no other work,
 * and returns Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on the room bar's title (kind 1): copies the room token to the clipboard. */
public final class RoomClickHandler implements Function0<Unit> {
    private final String token;
    private final Context context;

    /**
     * Only the token and the context are kept; the other arguments are not stored.
     */
    public RoomClickHandler(DeleteAllHandler deleteAll, BlockAction block, HistoryClearer clearHistory, String token, Context context, int kind) {
        this.token = token;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "room" describes the clip; the copied text is the token exactly as passed in.
        clipboard.setPrimaryClip(ClipData.newPlainText("room", token));
        return Unit.INSTANCE;
    }
}
