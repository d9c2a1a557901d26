/*
 * Runs image work as a Kotlin suspend lambda: the variant picks a clipboard copy (0), a size
 * lookup (1) or a save to the Pictures folder (2). invoke calls create to build a fresh block
 * carrying the same variant, context and source string, then runs invokeSuspend on it with Unit.
 * invokeSuspend parses the source as a Uri and branches on its lowercased scheme. Errors are
 * caught and turned into FALSE for the copy and save variants and into null for the size lookup,
 * so callers get a value instead of an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.welrobex.app.snaproom.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ImageActionBlock extends SuspendBlock implements Function2 {
   /**
    * Set by create to the coroutine scope the block was started in.
    */
   public Object scope;
   public final int variant;
   public final String source;
   public final Context context;

   public ImageActionBlock(int variant, Continuation completion, Context context, String source) {
      super(2, completion);
      this.variant = variant;
      this.source = source;
      this.context = context;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope taskScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch (this.variant) {
         case 0:
            return ((ImageActionBlock)this.create(continuation, taskScope)).invokeSuspend(unit);
         case 1:
            return ((ImageActionBlock)this.create(continuation, taskScope)).invokeSuspend(unit);
         default:
            return ((ImageActionBlock)this.create(continuation, taskScope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object scope) {
      Context context = this.context;
      String source = this.source;
      switch (this.variant) {
         case 0: {
            ImageActionBlock block = new ImageActionBlock(0, completion, context, source);
            block.scope = scope;
            return block;
         }
         case 1: {
            ImageActionBlock block = new ImageActionBlock(1, completion, context, source);
            block.scope = scope;
            return block;
         }
         default: {
            ImageActionBlock block = new ImageActionBlock(2, completion, context, source);
            block.scope = scope;
            return block;
         }
      }
   }

   // Variant 0 hands the image to ImageClipboard, 1 looks up its size in bytes, 2 saves it to the pictures folder.
   @Override
   public final Object invokeSuspend(Object resumeResult) {
      Context context = this.context;
      String source = this.source;
      switch (this.variant) {
         case 0: {
            // Rethrows if the coroutine was resumed with a failure, before any work starts.
            ResultKt.throwOnFailure(resumeResult);
            Object outcome;
            try {
               Uri uri = Uri.parse(source);
               String scheme = uri.getScheme();
               String lowerScheme = null;
               if (scheme != null) {
                  // Locale.ROOT keeps the lowercasing the same in every locale, so "CONTENT" still
                  // matches "content". A Uri with no scheme leaves this null and falls through to
                  // the URL download below.
                  lowerScheme = scheme.toLowerCase(Locale.ROOT);
               }

               if (Intrinsics.areEqual(lowerScheme, "content")) {
                  // Content Uris are handed over directly, and their result is returned without
                  // the failure-to-FALSE mapping below.
                  return ImageClipboard.copyFromUri(context, uri);
               }

               if (Intrinsics.areEqual(lowerScheme, "file")) {
                  String path = uri.getPath();
                  if (path == null) {
                     return Boolean.FALSE;
                  }
                  return ImageClipboard.copyFromFile(context, new File(path));
               }

               // Images from any other scheme are first downloaded into the app cache under
               // shared_images. The result of mkdirs is not checked, so a missing folder shows up
               // as a write error later.
               File directory = new File(context.getCacheDir(), "shared_images");
               directory.mkdirs();
               // The check ignores case, so "a.PNG" gives png; every other ending, such as .gif,
               // gives jpg.
               String extension = StringsKt.endsWith(source, ".png", true) ? "png" : "jpg";
               // The current time in milliseconds keeps file names from different calls apart.
               File file = new File(directory, "clip_" + System.currentTimeMillis() + "." + extension);
               // A source with no scheme makes the URL constructor throw, which the outer catch
               // turns into FALSE.
               InputStream input = (new URL(source)).openStream();
               if (input == null) {
                  return Boolean.FALSE;
               }

               try {
                  FileOutputStream output = new FileOutputStream(file);
                  try {
                     ByteStreamsKt.copyTo(input, output, 8192);
                  } catch (Throwable copyError) {
                     // closeFinally closes the stream and keeps the original error as the one
                     // thrown. The output is closed before the input, in reverse order of opening.
                     CloseableKt.closeFinally(output, copyError);
                     throw copyError;
                  }
                  output.close();
               } catch (Throwable writeError) {
                  CloseableKt.closeFinally(input, writeError);
                  throw writeError;
               }

               input.close();
               outcome = ImageClipboard.copyFromFile(context, file);
            } catch (Throwable error) {
               // Any failure becomes a Result.Failure here and is reported as FALSE just below.
               outcome = ResultKt.createFailure(error);
            }

            if (outcome instanceof Result.Failure) {
               outcome = Boolean.FALSE;
            }

            return outcome;
         }
         case 1: {
            ResultKt.throwOnFailure(resumeResult);
            Object outcome = null;
            try {
               Uri uri = Uri.parse(source);
               String scheme = uri.getScheme();
               String lowerScheme;
               if (scheme != null) {
                  lowerScheme = scheme.toLowerCase(Locale.ROOT);
               } else {
                  lowerScheme = null;
               }

               if (lowerScheme != null) {
                  switch (lowerScheme) {
                     case "file": {
                        // A file Uri with no path is treated as blank, so the result stays null.
                        String path = uri.getPath();
                        if (path == null) {
                           path = "";
                        }

                        if (StringsKt.isBlank(path)) {
                           break;
                        }

                        File file = new File(path);
                        if (!file.exists()) {
                           // A missing file also leaves the result null, never 0.
                           file = null;
                        }

                        if (file != null) {
                           outcome = Long.valueOf(file.length());
                        }
                        break;
                     }
                     case "http":
                        // Remote sizes come from ImageFiles.fetchContentLength, and its result is
                        // returned as is.
                        outcome = ImageFiles.fetchContentLength(source);
                        break;
                     case "https":
                        outcome = ImageFiles.fetchContentLength(source);
                        break;
                     case "content": {
                        // Asks the content provider for the _size column only.
                        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
                        if (cursor == null) {
                           break;
                        }

                        try {
                           int columnIndex = cursor.getColumnIndex("_size");
                           // getColumnIndex returns -1 when the provider has no _size column, and
                           // moveToFirst is false for an empty cursor; both leave the result null.
                           if (columnIndex >= 0 && cursor.moveToFirst()) {
                              outcome = Long.valueOf(cursor.getLong(columnIndex));
                           }
                        } catch (Throwable readError) {
                           CloseableKt.closeFinally(cursor, readError);
                           throw readError;
                        }

                        cursor.close();
                        break;
                     }
                     default:
                        break;
                  }
               }
            } catch (Throwable error) {
               outcome = ResultKt.createFailure(error);
            }

            // Unknown schemes, missing data and errors all give null, so callers must treat null
            // as an unknown size.
            return !(outcome instanceof Result.Failure) ? outcome : null;
         }
         default: {
            ResultKt.throwOnFailure(resumeResult);
            Object outcome;
            try {
               Uri uri = Uri.parse(source);
               String mimeType = ImageFiles.resolveMimeType(context, uri, source);
               String extension = ImageFiles.extensionForMimeType(mimeType);
               // The name is the localized prefix, an underscore, the time in milliseconds and the
               // extension matched to the MIME type.
               String fileName = context.getString(R.string.saved_image_filename_prefix) + "_" + System.currentTimeMillis() + "." + extension;
               String folderName = AppStorage.albumFolderName(context);
               String scheme = uri.getScheme();
               String lowerScheme;
               if (scheme != null) {
                  lowerScheme = scheme.toLowerCase(Locale.ROOT);
               } else {
                  lowerScheme = null;
               }

               // Only http and https are opened as network URLs. Every other scheme, file and
               // content included, goes through the content resolver.
               InputStream input = !Intrinsics.areEqual(lowerScheme, "http") && !Intrinsics.areEqual(lowerScheme, "https")
                     ? context.getContentResolver().openInputStream(uri) : (new URL(source)).openStream();
               if (input == null) {
                  return Boolean.FALSE;
               }

               int sdkInt = Build.VERSION.SDK_INT;
               // Before API 29 the image is written straight into the public Pictures folder. The
               // media scanner is then asked to index it so that galleries can find it.
               if (sdkInt < 29) {
                  File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
                  if (!directory.exists()) {
                     directory.mkdirs();
                  }

                  File file = new File(directory, fileName);
                  try {
                     FileOutputStream output = new FileOutputStream(file);
                     try {
                        ByteStreamsKt.copyTo(input, output, 8192);
                     } catch (Throwable copyError) {
                        CloseableKt.closeFinally(output, copyError);
                        throw copyError;
                     }
                     output.close();
                  } catch (Throwable writeError) {
                     CloseableKt.closeFinally(input, writeError);
                     throw writeError;
                  }

                  input.close();
                  MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, null);
                  return Boolean.TRUE;
               }

               try {
                  ContentValues values = new ContentValues();
                  values.put("_display_name", fileName);
                  values.put("mime_type", mimeType);
                  values.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + folderName);
                  // Marking the row pending hides the entry from other apps until its bytes are
                  // fully written.
                  values.put("is_pending", 1);
                  ContentResolver contentResolver = context.getContentResolver();
                  Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                  // If the insert fails, the result is FALSE and the input is still closed below.
                  if (imageUri == null) {
                     outcome = Boolean.FALSE;
                  } else {
                     OutputStream output = contentResolver.openOutputStream(imageUri);
                     if (output == null) {
                        // The row that was just inserted is removed so that no empty pending entry
                        // is left behind.
                        contentResolver.delete(imageUri, null, null);
                        outcome = Boolean.FALSE;
                     } else {
                        try {
                           ByteStreamsKt.copyTo(input, output, 8192);
                        } catch (Throwable copyError) {
                           CloseableKt.closeFinally(output, copyError);
                           // On a copy error the partial entry is deleted before the error goes on
                           // to the outer catch.
                           contentResolver.delete(imageUri, null, null);
                           throw copyError;
                        }

                        output.close();
                        if (sdkInt >= 29) {
                           ContentValues published = new ContentValues();
                           published.put("is_pending", 0);
                           // Clearing is_pending publishes the finished image.
                           contentResolver.update(imageUri, published, null, null);
                        }

                        outcome = Boolean.TRUE;
                     }
                  }
               } catch (Throwable writeError) {
                  CloseableKt.closeFinally(input, writeError);
                  throw writeError;
               }

               input.close();
            } catch (Throwable error) {
               outcome = ResultKt.createFailure(error);
            }

            if (outcome instanceof Result.Failure) {
               outcome = Boolean.FALSE;
            }

            return outcome;
         }
      }
   }
}
