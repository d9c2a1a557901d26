/*
 * Downloads a URL with OkHttp into a temp file in the cache directory, then publishes it under the
 * shared Downloads collection. When that fails, it falls back to the app's own files area instead.
 * The instance saveToDownloads drives the transfer and the progress reports, then hands the temp
 * file to the static saveToDownloads, which moves or copies it so the temp copy does not remain
 * after a successful save. resolveFile maps the resulting content Uri back to a File when the
 * provider exposes a _data path. guessMimeType picks the type stored with the entry. Caught
 * exceptions come back as FailedDownload results rather than being thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadHelper {
    /**
     * One client per helper is reused for every download. Connecting may take up to 15 seconds and
     * each read up to 60.
     */
    public final OkHttpClient httpClient;

    public DownloadHelper() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        this.httpClient = builder.build();
    }

    /**
     * Downloads url into a temp file, telling progress the percent done (of size when the server
     * gives no length), then saves it with saveToDownloads under Download/(the app's folder)/(today,
     * yyyy-MM-dd)/.
     */
    public final DownloadResult saveToDownloads(Context ctx, String url, String fileName, long size, Function1 progress) {
        File temp = null;
        try {
            // Bytes go to a .part file in the cache directory first, so an unfinished transfer
            // does not appear in the Downloads folder.
            temp = File.createTempFile("download", ".part", ctx.getCacheDir());
            try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                // An HTTP error status returns early with the numeric code in the message, after
                // the still-empty temp file is deleted.
                if (!response.isSuccessful()) {
                    temp.delete();
                    return new FailedDownload("Download failed: " + response.code());
                }
                ResponseBody body = response.body();
                // A positive Content-Length wins. Otherwise the caller's size estimate becomes the
                // denominator, and a total of 0 or less keeps every report at 0.
                long total = body.contentLength() > 0 ? body.contentLength() : size;
                try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int reported = -1;
                    for (int read; (read = input.read(buffer)) != -1; ) {
                        output.write(buffer, 0, read);
                        done += read;
                        // The result is clamped at 100 in case the estimate is too small. Example
                        // with total 20000 and full 8192-byte reads: 819200/20000 gives 40,
                        // 1638400/20000 gives 81, and the final 3616 bytes give 100.
                        int percent = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                        // progress is invoked only when the integer percent changes, so a download
                        // yields at most 101 calls rather than one per buffer.
                        if (percent != reported) {
                            reported = percent;
                            progress.invoke(percent);
                        }
                    }
                }
            }
            // Today's date in the device locale, formatted yyyy-MM-dd, becomes the innermost
            // folder name.
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            return saveToDownloads(this, ctx, temp, fileName, AppStorage.albumFolderName(ctx), day, guessMimeType(this, fileName));
        } catch (Exception e) {
            if (temp != null) {
                temp.delete();
            }
            return new FailedDownload(e.getMessage());
        }
    }

    /**
     * Example: "Notes.MD" gives the extension "md"; if MimeTypeMap has no entry for it, the table
     * below returns text/markdown. A name with no dot, or one ending in a dot, yields a blank
     * extension and application/octet-stream.
     */
    public static final String guessMimeType(DownloadHelper helper, String fileName) {
        String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
        if (!StringsKt.isBlank(extension)) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null) {
                return mimeType;
            }
            // Extensions the platform map may not know
            switch (extension) {
                case "json":
                    return "application/json";
                case "rar":
                    return "application/x-rar-compressed";
                case "apk":
                    return "application/vnd.android.package-archive";
                case "md":
                    return "text/markdown";
                case "7z":
                    return "application/x-7z-compressed";
            }
        }
        return "application/octet-stream";
    }

    /**
     * Returns null instead of throwing. A file Uri maps to its path and a content Uri to the _data
     * column of its first row. A missing cursor, an empty result, a missing or blank column, or
     * any Throwable all end in null.
     */
    public static File resolveFile(Context context, Uri uri) {
        Object result;

        try {
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                String path = uri.getPath();
                result = (path != null)? new File(path) : null;
            } else {
                String[] projection = new String[]{"_data"};
                ContentResolver contentResolver = context.getContentResolver();
                Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                if (cursor == null) {
                    result = null;
                } else {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex("_data");
                            String data = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                            result = (data != null && !StringsKt.isBlank(data))? new File(data) : null;
                        } else {
                            result = null;
                        }
                    } catch (Throwable closeCause) {
                        CloseableKt.closeFinally(cursor, closeCause);
                        throw closeCause;
                    }
                    cursor.close();
                }
            }
        } catch (Throwable failure) {
            // Wrapping the failure as a Result.Failure lets the single return below turn it into
            // null.
            result = ResultKt.createFailure(failure);
        }

        return (File)(result instanceof Result.Failure ? null : result);
    }

    public static final DownloadResult saveToDownloads(DownloadHelper helper, Context ctx, File file, String fileName, String moduleCategory, String moduleName, String mimeType) {
        try {
            // Before API 29 the file goes straight into the public Downloads directory by path;
            // from API 29 on it goes through MediaStore.
            if (Build.VERSION.SDK_INT < 29) {
                File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File moduleDir = new File(publicDir, moduleCategory + "/" + moduleName);
                if (!moduleDir.exists()) {
                    moduleDir.mkdirs();
                }

                File destFile = new File(moduleDir, fileName);
                // An existing target is deleted first because copyTo is called with overwrite set
                // to false and would otherwise throw. renameTo is tried before copying; if it
                // fails, the bytes are copied and the temp file is removed.
                if (destFile.exists()) {
                    destFile.delete();
                }

                if (!file.renameTo(destFile)) {
                    FilesKt.copyTo(file, destFile, false, 8192);
                    file.delete();
                }

                // The scan registers the new path with the media database so other apps can list
                // it.
                MediaScannerConnection.scanFile(ctx, new String[]{destFile.getAbsolutePath()}, new String[]{mimeType}, null);
                return new SavedDownload(Uri.fromFile(destFile), destFile);
            }

            ContentResolver resolver = ctx.getContentResolver();
            // The trailing slash is kept because the same string both matches existing rows and is
            // stored as relative_path.
            String relativePath = Environment.DIRECTORY_DOWNLOADS + "/" + moduleCategory + "/" + moduleName + "/";
            String selection = "_display_name = ? AND relative_path = ?";
            String[] args = new String[]{fileName, relativePath};
            Cursor c = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{"_id"}, selection, args, (String)null);
            if (c != null) {
                // Remove earlier entries with the same name and path
                try {
                    while(c.moveToNext()) {
                        long id = c.getLong(c.getColumnIndexOrThrow("_id"));
                        Uri existing = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
                        resolver.delete(existing, null, null);
                    }
                } catch (Throwable closeCause) {
                    CloseableKt.closeFinally(c, closeCause);
                    throw closeCause;
                }
                c.close();
            }

            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", mimeType);
            values.put("relative_path", relativePath);
            // is_pending set to 1 keeps the row hidden from other apps while bytes are written. It
            // is cleared only after the copy succeeds.
            values.put("is_pending", Integer.valueOf(1));
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            // A null Uri from insert becomes an IOException, which sends control to the
            // app-specific fallback below.
            if (uri == null) {
                throw new IOException("Failed to create MediaStore entry in " + relativePath);
            }

            FileInputStream input = new FileInputStream(file);
            try {
                OutputStream output = resolver.openOutputStream(uri);
                if (output == null) {
                    throw new IOException("Cannot open output stream for " + uri);
                }

                try {
                    ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable closeCause) {
                    CloseableKt.closeFinally(output, closeCause);
                    throw closeCause;
                }
                output.close();
            } catch (Throwable closeCause) {
                CloseableKt.closeFinally(input, closeCause);
                // The hidden row is removed, so a failed copy leaves no empty entry behind.
                resolver.delete(uri, null, null);
                throw closeCause;
            }
            input.close();

            ContentValues pendingClear = new ContentValues();
            pendingClear.put("is_pending", Integer.valueOf(0));
            // Clearing is_pending publishes the entry. resolveFile may still return null when the
            // provider offers no _data path, so the SavedDownload can carry a null File.
            resolver.update(uri, pendingClear, (String)null, (String[])null);
            File resolvedFile = resolveFile(ctx, uri);
            // The temp file is deleted only once its bytes are in the MediaStore entry.
            file.delete();
            return new SavedDownload(uri, resolvedFile);
        } catch (Exception failure) {
            // Fallback for any exception above. It uses the app-specific external Downloads
            // directory, or the internal files directory when getExternalFilesDir returns null,
            // with the same category/name subfolders.
            DownloadResult result;
            try {
                File externalDir = ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (externalDir == null) {
                    externalDir = ctx.getFilesDir();
                }

                File moduleDir = new File(externalDir, moduleCategory + "/" + moduleName);
                if (!moduleDir.exists()) {
                    moduleDir.mkdirs();
                }

                File destFile = new File(moduleDir, fileName);
                if (destFile.exists()) {
                    destFile.delete();
                }

                if (!file.renameTo(destFile)) {
                    FilesKt.copyTo(file, destFile, false, 8192);
                    file.delete();
                }

                result = new SavedDownload(Uri.fromFile(destFile), destFile);
            } catch (Exception fallbackEx) {
                file.delete();
                // The first failure's message is preferred; the fallback's message is used only
                // when the first has none.
                String message = failure.getMessage();
                result = new FailedDownload(message == null ? fallbackEx.getMessage() : message);
            }

            return result;
        }
    }
}
