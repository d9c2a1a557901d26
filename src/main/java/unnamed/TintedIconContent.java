/*
 * Compose content for a file row's action icon, drawn in the given tint: kind 0 gives the save
 * icon described as a download, and any other kind gives the done icon, each description read from
 * string resources through the composer.
 */
package unnamed;

import com.welrobex.app.snaproom.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icon of a file row's action: kind 0 download, kind 1 the done badge. */
public final class TintedIconContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final long tint;

    public TintedIconContent(int kind, long tint) {
        this.kind = kind;
        this.tint = tint;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 0) {
            IconComposables.vectorIcon(Icons.SAVE, Resources.string(R.string.cd_download_file, composer), null, tint, composer, 0, 4);
        } else {
            IconComposables.vectorIcon(Icons.DONE, Resources.string(R.string.cd_file_done, composer), null, tint, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
