package unnamed;

import android.content.Context;

/** What the image viewer's action row asks for: ImageActionBlock's action (0 copy to the clipboard, 1 size, 2 save to the gallery) on the image. */
public interface ActionHandler {
    /**
     * source is the image's url, as the action row passes it.
     */
    void onAction(int action, Context context, String source);
}
