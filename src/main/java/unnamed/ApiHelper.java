/*
 * Static one-line wrappers around Android framework calls for text classification, text layout,
 * job scheduling, window cutout layout and audio, so each call site goes through one helper; two
 * of the methods have empty bodies.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.WindowManager;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class ApiHelper {
    public static TextClassificationContext.Builder createContextBuilder(
            String widgetType, String widgetVersion) {
        return
                new TextClassificationContext.Builder(widgetType, widgetVersion);
    }

    public static TextSelection.Request.Builder createSelectionBuilder(
            CharSequence text, int startIndex, int endIndex) {
        return
                new TextSelection.Request.Builder(text, startIndex, endIndex);
    }

    /**
     * Always passes true, so this helper can only turn fallback line spacing on, never off.
     */
    public static void enableLineSpacingFallbacks(StaticLayout.Builder receiver) {
        receiver.setUseLineSpacingFromFallbacks(true);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void noOpFirst() {
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * Writes the raw mode into the params with no range check; the change only reaches a window
     * once these params are applied to it.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int value) {
        layoutParams.layoutInDisplayCutoutMode = value;
    }

    public static void noOpSecond() {
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static int getMinVolume(AudioManager receiver) {
        // Queries the minimum volume of stream type 3 from the given AudioManager.
        return receiver.getStreamMinVolume(3);
    }
}
