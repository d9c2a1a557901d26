/*
 * A suspend lambda with three bodies, chosen by variant, which each constructor fixes. The
 * constructors spread their six captured values over the shared first to sixth fields in differing
 * orders. create builds a fresh copy with the same values and a new completion, and invoke runs
 * create and then invokeSuspend. Variant 0 adds a value to a list saved under a trimmed key,
 * variant 1 uploads a content Uri and returns an upload outcome, and variant 2 updates a shown
 * flag from other states.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UploadCoroutine extends SuspendBlock implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public UploadCoroutine(List<String> list, String value, StringSetMap map, PrefsStore prefs, Context context,
            ValueState input, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the scope and the completion.
        super(2, completion);
        this.variant = 0;
        this.third = list;
        // Variant 0 keeps value in first and list in third. create and invokeSuspend read the same
        // slots, so any change to the slots must be made in all three places.
        this.first = value;
        this.fourth = map;
        this.fifth = prefs;
        this.second = context;
        this.sixth = input;
    }

    public UploadCoroutine(String mimeType, Context context, Uri uri, UploadUrls uploader, String fileName,
            Function1 progress, Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.first = mimeType;
        this.second = context;
        this.third = uri;
        this.fourth = uploader;
        this.fifth = fileName;
        this.sixth = progress;
    }

    public UploadCoroutine(ViewState view, ValueState pending, ValueState busy, ReadableState flag,
            IntHolder counter, ValueState shown, Continuation completion) {
        super(2, completion);
        this.variant = 2;
        this.third = view;
        this.sixth = pending;
        this.first = busy;
        this.fourth = flag;
        this.fifth = counter;
        this.second = shown;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = this.variant;
        Unit done = Unit.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) scope;
        Continuation handle = (Continuation) completion;
        switch (variant) {
            case 0:
                ((UploadCoroutine) create(handle, taskScope)).invokeSuspend(done);
                return done;
            // Only variant 1 returns invokeSuspend's result, the upload outcome; variants 0 and 2
            // discard it and return Unit.
            case 1:
                return ((UploadCoroutine) create(handle, taskScope)).invokeSuspend(done);
            default:
                ((UploadCoroutine) create(handle, taskScope)).invokeSuspend(done);
                return done;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                return new UploadCoroutine((List<String>) third, (String) first, (StringSetMap) fourth,
                        (PrefsStore) fifth, (Context) second, (ValueState) sixth, completion);
            case 1:
                return new UploadCoroutine((String) first, (Context) second, (Uri) third, (UploadUrls) fourth,
                        (String) fifth, (Function1) sixth, completion);
            default:
                return new UploadCoroutine((ViewState) third, (ValueState) sixth, (ValueState) first,
                        (ReadableState) fourth, (IntHolder) fifth, (ValueState) second, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit done = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                PrefsStore prefs = (PrefsStore) fifth;
                String value = (String) first;
                // Rethrows if the coroutine was resumed with a failure, before any work is done.
                ResultKt.throwOnFailure(result);
                // The key is the input state's text, trimmed. A blank key such as "  " skips both
                // the map write and the save.
                String key = StringsKt.trim((String) ((ValueState) sixth).getValue()).toString();
                if (!StringsKt.isBlank(key)) {
                    // plus appends value and toSet removes duplicates; for example, [a, b] plus b
                    // gives {a, b}.
                    Set values = CollectionsKt.toSet(CollectionsKt.plus((List) third, value));
                    ((StringSetMap) fourth).put(key, values);
                    // Room data is saved only when applyMembers returns true for prefs, the new
                    // set and value.
                    if (RoomMessages.applyMembers(prefs, (Collection) values, value)) {
                        RoomStore.saveRoomMessages((Context) second, key, prefs);
                    }
                }
                return done;
            }
            case 1: {
                Function1 progress = (Function1) sixth;
                Uri uri = (Uri) third;
                Context context = (Context) second;
                UploadUrls uploader = (UploadUrls) fourth;
                // outcome starts as the too-large result. The size check, a 413 reply and the
                // exception path all return it unless it has been replaced.
                Object outcome = UploadTooLarge.INSTANCE;
                ResultKt.throwOnFailure(result);
                // length stays 0 until the bytes are read. An exception before that counts as a
                // small file in the catch below, so it becomes a failure unless its message is a
                // size message.
                int length = 0;
                try {
                    String mimeType = (String) first;
                    // A blank mimeType is looked up from the content resolver; a null or blank
                    // answer falls back to application/octet-stream.
                    if (StringsKt.isBlank(mimeType)) {
                        mimeType = context.getContentResolver().getType(uri);
                        if (mimeType == null) {
                            mimeType = "";
                        }
                        if (StringsKt.isBlank(mimeType)) {
                            mimeType = "application/octet-stream";
                        }
                    }
                    InputStream stream = context.getContentResolver().openInputStream(uri);
                    // A null stream ends the upload with a failure before any network call.
                    if (stream == null) {
                        return new UploadFailure("Cannot read file bytes");
                    }
                    byte[] fileBytes;
                    try {
                        fileBytes = ByteStreamsKt.readBytes(stream);
                    } catch (Throwable t) {
                        // On a read error, the stream is closed with the error attached and the
                        // error is rethrown; an Exception then reaches the outer catch.
                        CloseableKt.closeFinally(stream, t);
                        throw t;
                    }
                    stream.close();
                    length = fileBytes.length;
                    // Files over 10 MiB are reported as too large
                    if (length > 10485760) {
                        return outcome;
                    }
                    // A cached upload with the same content hash skips the network. Progress jumps
                    // to 100, and the cached url is returned with this call's fileName, length and
                    // mime type.
                    UploadedImage cached = UploadUrls.findCachedUpload(uploader, UploadChecks.contentHash(fileBytes));
                    if (cached != null) {
                        String cachedName = (String) fifth;
                        progress.invoke(new Integer(100));
                        String cachedUrl = cached.url;
                        UploadedFile file = new UploadedFile(cachedUrl, cachedName, length, mimeType);
                        return new UploadSuccess(file);
                    }
                    // Flag 2 is Base64.NO_WRAP, so the data URL has no line breaks. The same URL
                    // fills both imageData and fileData, which puts the encoded file in the body
                    // twice.
                    String dataUrl = "data:" + mimeType + ";base64," + Base64.encodeToString(fileBytes, 2);
                    String payload = new JSONObject().put("imageData", dataUrl).put("fileData", dataUrl)
                            .put("fileName", (String) fifth).toString();
                    byte[] payloadBytes = payload.getBytes(Charsets.UTF_8);
                    Request.Builder builder = new Request.Builder();
                    builder.url(uploader.uploadUrl);
                    String contentType = MediaType.get("application/json").toString();
                    // ProgressBody gets the JSON content type, the payload bytes and the progress
                    // callback.
                    builder.method("POST", new ProgressBody(contentType, payloadBytes, progress));
                    Request request = builder.build();
                    OkHttpClient client = uploader.httpClient;
                    // OkHttp's execute blocks the running thread until the response arrives.
                    Response response = client.newCall(request).execute();
                    int code = response.code();
                    String fileName = (String) fifth;
                    Object uploadResult;
                    try {
                        ResponseBody body = response.body();
                        String text;
                        if (body != null) {
                            text = body.string();
                        } else {
                            text = null;
                        }
                        if (text == null) {
                            text = "";
                        }
                        // The size check comes before the success check, so a 413 or a recognised
                        // size message in the body yields the too-large outcome.
                        if (code == 413 || UploadChecks.isTooLargeMessage(text)) {
                            uploadResult = outcome;
                        } else if (!response.isSuccessful()) {
                            uploadResult = new UploadFailure("Upload failed: " + code);
                        } else {
                            // The body must parse as JSON with a non-blank url. A missing url
                            // gives "" from optString and thus "Upload url missing", while
                            // non-JSON text throws into the catch.
                            String url = new JSONObject(text).optString("url");
                            if (StringsKt.isBlank(url)) {
                                uploadResult = new UploadFailure("Upload url missing");
                            } else {
                                UploadedFile file = new UploadedFile(url, fileName, length, mimeType);
                                uploadResult = new UploadSuccess(file);
                            }
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    response.close();
                    return uploadResult;
                } catch (Exception e) {
                    String message = e.getMessage();
                    // Size-related failures of files of 7 MiB or more stay reported as too large
                    if (!UploadChecks.isTooLargeMessage(message != null ? message : "")
                            && (length < 7340032 || !UploadChecks.isSizeRelated(e))) {
                        // Example: a size-related exception without a size message on an 8 MiB
                        // file (8388608 bytes, above 7340032) keeps the too-large outcome. The
                        // same exception on a 5 MiB file becomes a failure carrying the
                        // exception's message.
                        outcome = new UploadFailure(e.getMessage());
                    }
                    return outcome;
                }
            }
            default: {
                ValueState shown = (ValueState) second;
                ResultKt.throwOnFailure(result);
                ReadableState pending = (ValueState) sixth;
                // Changes happen only when pending is null and busy is false. busy and flag must
                // hold non-null Booleans, or unboxing throws NullPointerException.
                if ((String) pending.getValue() == null && !((Boolean) ((ValueState) first).getValue()).booleanValue()) {
                    // A true flag resets the counter to 0 and shows. Otherwise an active tracker
                    // hides, and an inactive one leaves shown as it was.
                    if (((Boolean) ((ReadableState) fourth).getValue()).booleanValue()) {
                        ((IntHolder) fifth).set(0);
                        shown.setValue(Boolean.TRUE);
                    } else if (((ViewState) third).tracker.isActive()) {
                        shown.setValue(Boolean.FALSE);
                    }
                }
                return done;
            }
        }
    }
}
