package unnamed;

import java.util.Locale;

/** File sizes as people read them. */
public final class SizeFormat {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    private SizeFormat() {
    }

    /** Bytes below 1 KB as they are ("512 B"), larger sizes in steps of 1024 with one decimal ("1.5 MB"). */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes / 1024.0;
        int unit = 0;
        // For example, 1,572,864 bytes is 1536.0 KB, then 1.5 MB. The loop stops at TB, so larger
        // sizes show as many TB.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
