/*
 * Runs one of four coroutine bodies chosen by caseId, all sharing this class's three argument
 * slots and its receiver. Case 0 connects or disconnects a socket client based on a room name and
 * screen mode. Case 1 launches two collectors in a scope. Case 2 reads an image from a content Uri
 * and uploads it as a base64 data URI inside JSON, returning a success, too-large or failed
 * result. Case 3 downloads a URL into the app cache and returns a file Uri or null. invoke always
 * calls create for a fresh copy and then runs invokeSuspend on that copy.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UploadImageSuspendFunction extends SuspendBlock implements Function2 {
    /**
     * Selects the body in invoke, create and invokeSuspend, and is copied into each instance that
     * create makes.
     */
    public final int caseId;
    /**
     * Not final because create sets it to the coroutine scope for cases 1 and 3; cases 0 and 2
     * carry their receiver in from the constructor.
     */
    public Object receiver;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Used where the receiver is known up front: the socket client for case 0 and the Context for
     * case 2.
     */
    public UploadImageSuspendFunction(Object receiver, Comparable comparable, Object second, Object third, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.arg1 = comparable;
        this.arg2 = second;
        this.arg3 = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Cases 0 and 1 discard what invokeSuspend returns and yield Unit; cases 2 and 3 pass the
        // body's result back to the caller.
        switch (caseId) {
            case 0:
                ((UploadImageSuspendFunction) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((UploadImageSuspendFunction) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((UploadImageSuspendFunction) create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((UploadImageSuspendFunction) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiverValue) {
        UploadImageSuspendFunction lambda;
        ConversationController controller;
        MessageStream messages;
        int caseId = this.caseId;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (caseId) {
            case 0:
                // Cases 0 and 2 copy the receiver from this instance; cases 1 and 3 use the
                // shorter constructor and take receiverValue, the scope, as their receiver.
                return new UploadImageSuspendFunction((RealtimeSocketClient) this.receiver, (String) first, (ObservableValue) second, (ObservableValue) third, continuation, 0);
            case 1:
                controller = (ConversationController) first;
                messages = (MessageStream) second;
                lambda = new UploadImageSuspendFunction(controller, messages, (PresenceStream) third, continuation, 1);
                lambda.receiver = receiverValue;
                break;
            case 2:
                return new UploadImageSuspendFunction((Context) this.receiver, (Uri) first, (UploadUrls) second, (Function1) third, continuation, 2);
            default:
                lambda = new UploadImageSuspendFunction((String) first, (Context) second, (String) third, continuation, 3);
                lambda.receiver = receiverValue;
                break;
        }
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (caseId) {
            case 0:
                {
                    RealtimeSocketClient client = (RealtimeSocketClient) this.receiver;
                    // A failed resume result is rethrown here before any work starts.
                    ResultKt.throwOnFailure(result);
                    String roomName = StringsKt.trim((String) ((ObservableValue) second).getValue()).toString();
                    // Connects only on the Room screen with a non-blank trimmed name, so " lobby "
                    // becomes "lobby"; a blank name or any other mode disconnects.
                    if ((ScreenMode) ((ObservableValue) third).getValue() == ScreenMode.Room && !StringsKt.isBlank(roomName)) {
                        client.connect(roomName, (String) first);
                    } else {
                        client.disconnect();
                    }
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ConversationController controller = (ConversationController) first;
                    MessageStream messages = (MessageStream) second;
                    // Both collectors start in the caller's scope and run concurrently; this body
                    // returns right after launching them.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorBlock(controller, messages, null, 0));
                    PresenceStream presence = (PresenceStream) third;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorBlock(controller, presence, null, 11));
                    return unit;
                }
            case 2:
                {
                    Function1 progressListener = (Function1) third;
                    Uri uri = (Uri) first;
                    Context context = (Context) this.receiver;
                    UploadUrls uploader = (UploadUrls) second;
                    Object tooLarge = UploadTooLarge.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    // Declared outside the try so the catch can use the size read so far; it stays
                    // 0 if reading fails.
                    int byteCount = 0;
                    try {
                        String type = context.getContentResolver().getType(uri);
                        // A null or blank MIME type from the resolver falls back to image/jpeg.
                        if (type == null) {
                            type = "";
                        }
                        if (StringsKt.isBlank(type)) {
                            type = "image/jpeg";
                        }
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        // A resolver that cannot open the Uri yields UploadFailed, not an
                        // exception.
                        if (stream == null) {
                            return new UploadFailed("Cannot read image bytes");
                        }
                        byte[] bytes;
                        // On a read failure the stream is closed and the error rethrown; on
                        // success it is closed just below.
                        try {
                            bytes = ByteStreamsKt.readBytes(stream);
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(stream, t);
                            throw t;
                        }
                        stream.close();
                        byteCount = bytes.length;
                        // Files over 10485760 bytes, 10 MiB, return UploadTooLarge without any
                        // network call.
                        if (byteCount > 10485760) {
                            return tooLarge;
                        }
                        // An earlier upload of the same bytes is reused without a request.
                        UploadedImage cached = UploadUrls.findCachedUpload(uploader, UploadChecks.contentHash(bytes));
                        if (cached != null) {
                            // The listener still gets 100, so observers see completion on the
                            // cached path.
                            progressListener.invoke(new Integer(100));
                            return new UploadSucceeded(cached);
                        }
                        // Flag 2 is Base64.NO_WRAP, so the encoding has no line breaks; a PNG
                        // yields data:image/png;base64, followed by the encoded bytes.
                        String dataUri = "data:" + type + ";base64," + Base64.encodeToString(bytes, 2);
                        String json = new JSONObject().put("imageData", dataUri).toString();
                        byte[] body = json.getBytes(Charsets.UTF_8);
                        Request.Builder builder = new Request.Builder();
                        builder.url(uploader.uploadUrl);
                        String contentType = MediaType.get("application/json").toString();
                        // The JSON body goes out as a POST through ProgressBody, which receives
                        // the progress listener.
                        builder.method("POST", new ProgressBody(contentType, body, progressListener));
                        Request request = builder.build();
                        // execute blocks this coroutine's thread until the server answers.
                        Response response = uploader.httpClient.newCall(request).execute();
                        Object uploadResult;
                        try {
                            int code = response.code();
                            ResponseBody content = response.body();
                            String text = null;
                            if (content != null) {
                                // The body is read once into text; a missing body becomes an empty
                                // string.
                                text = content.string();
                            }
                            if (text == null) {
                                text = "";
                            }
                            // Too-large is checked before success, so a 413 or a body whose text
                            // reads as too large wins even over a 2xx code.
                            if (code == 413 || UploadChecks.isTooLargeMessage(text)) {
                                uploadResult = tooLarge;
                            } else if (!response.isSuccessful()) {
                                uploadResult = new UploadFailed("Upload failed: " + code);
                            } else {
                                // A success body that is not valid JSON throws; the response is
                                // closed, and the outer catch turns the error into a failed or
                                // too-large result.
                                JSONObject object = new JSONObject(text);
                                String url = object.optString("url");
                                if (StringsKt.isBlank(url)) {
                                    uploadResult = new UploadFailed("Upload url missing");
                                } else {
                                    String thumbnailUrl = object.optString("thumbnailUrl");
                                    // A blank thumbnailUrl falls back to the full url.
                                    String thumbnail = StringsKt.isBlank(thumbnailUrl) ? url : thumbnailUrl;
                                    uploadResult = new UploadSucceeded(new UploadedImage(url, thumbnail));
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
                        // An exception becomes UploadTooLarge when its message reads as too large,
                        // or when at least 7340032 bytes, 7 MiB, were read and the exception is
                        // size-related; a 3 MiB read failing the same way gives UploadFailed with
                        // the message.
                        if (!UploadChecks.isTooLargeMessage(message != null ? message : "") && (byteCount < 7340032 || !UploadChecks.isSizeRelated(e))) {
                            return new UploadFailed(e.getMessage());
                        }
                        return tooLarge;
                    }
                }
            default:
                {
                    // Default extension, replaced below once the response's content type is known.
                    String extension = "gif";
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(result);
                    String url = (String) first;
                    Context context = (Context) second;
                    String fileKey = (String) third;
                    Object downloaded;
                    try {
                        // A new client is built per call, with an 8 second connect timeout and a
                        // 30 second read timeout.
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        clientBuilder.connectTimeout(8L, TimeUnit.SECONDS);
                        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
                        OkHttpClient client = clientBuilder.build();
                        Request.Builder builder = new Request.Builder();
                        builder.url(url);
                        builder.get();
                        Request request = builder.build();
                        Response response = client.newCall(request).execute();
                        try {
                            // A non-2xx status or a missing body yields null without writing a
                            // file.
                            if (!response.isSuccessful()) {
                                downloaded = null;
                            } else {
                                ResponseBody content = response.body();
                                if (content == null) {
                                    downloaded = null;
                                } else {
                                    MediaType contentType = content.contentType();
                                    String typeValue;
                                    if (contentType != null) {
                                        typeValue = contentType.toString();
                                    } else {
                                        typeValue = null;
                                    }
                                    String mime = typeValue != null ? typeValue : "";
                                    Locale locale = Locale.ROOT;
                                    // Locale.ROOT keeps lowercasing independent of the device
                                    // language, so IMAGE/PNG and image/png match alike.
                                    String lowerMime = mime.toLowerCase(locale);
                                    // png and gif keep their names; any other or absent type is
                                    // saved as jpg.
                                    if (StringsKt.contains(lowerMime, "png", false)) {
                                        extension = "png";
                                    } else if (StringsKt.contains(lowerMime, "gif", false)) {
                                        extension = "gif";
                                    } else if (!StringsKt.contains(lowerMime, "gif", false)) {
                                        extension = "jpg";
                                    }
                                    File cacheDir = context.getCacheDir();
                                    File imageDir = new File(cacheDir, "message_images");
                                    imageDir.mkdirs();
                                    // Names look like remote_<fileKey>_<millis>.png; the timestamp
                                    // separates downloads of one key made at different
                                    // milliseconds.
                                    String fileName = "remote_" + fileKey + "_" + System.currentTimeMillis() + "." + extension;
                                    File file = new File(imageDir, fileName);
                                    InputStream stream = content.source().inputStream();
                                    try {
                                        FileOutputStream output = new FileOutputStream(file);
                                        try {
                                            // Streams the body straight to disk with an 8192-byte
                                            // buffer; if copying fails, the nested closeFinally
                                            // calls close the file and then the source.
                                            ByteStreamsKt.copyTo(stream, output, 8192);
                                        } catch (Throwable t) {
                                            CloseableKt.closeFinally(output, t);
                                            throw t;
                                        }
                                        output.close();
                                    } catch (Throwable t) {
                                        CloseableKt.closeFinally(stream, t);
                                        throw t;
                                    }
                                    stream.close();
                                    // The result is a file: Uri pointing into the cache directory.
                                    downloaded = Uri.fromFile(file);
                                }
                            }
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(response, t);
                            throw t;
                        }
                        response.close();
                    } catch (Throwable t) {
                        // Any throwable from the request, body or file steps is wrapped as a
                        // Result failure instead of propagating.
                        downloaded = ResultKt.createFailure(t);
                    }
                    // Failures map to null, so a successful download is the only non-null result.
                    return !(downloaded instanceof Result.Failure) ? downloaded : null;
                }
        }
    }

    /**
     * Used by create for cases 1 and 3, whose receiver is assigned afterwards.
     */
    public UploadImageSuspendFunction(Object first, Object second, Object third, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }
}
