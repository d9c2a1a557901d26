package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class UploadImageSuspendFunction extends ContinuationLambda implements SuspendBiFunction {
    public final int caseId;
    public Object receiver;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public UploadImageSuspendFunction(Object receiver, Comparable comparable, Object second, Object third, ContinuationHandle continuation, int caseId) {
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
        UnitValue unit = UnitValue.INSTANCE;
        TaskScope scope = (TaskScope) scopeArg;
        ContinuationHandle continuation = (ContinuationHandle) continuationArg;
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
    public final ContinuationHandle create(ContinuationHandle continuation, Object receiverValue) {
        UploadImageSuspendFunction lambda;
        ConversationController controller;
        MessageStream messages;
        int caseId = this.caseId;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (caseId) {
            case 0:
                return new UploadImageSuspendFunction((RealtimeSocketClient) this.receiver, (String) first, (ObservableValue) second, (ObservableValue) third, continuation, 0);
            case 1:
                controller = (ConversationController) first;
                messages = (MessageStream) second;
                lambda = new UploadImageSuspendFunction(controller, messages, (PresenceStream) third, continuation, 1);
                lambda.receiver = receiverValue;
                break;
            case 2:
                return new UploadImageSuspendFunction((Context) this.receiver, (Uri) first, (ImageUploader) second, (ProgressListener) third, continuation, 2);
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
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (caseId) {
            case 0:
                {
                    RealtimeSocketClient client = (RealtimeSocketClient) this.receiver;
                    ResultChecks.throwOnFailure(result);
                    String roomName = StringChecks.trim((String) ((ObservableValue) second).getValue()).toString();
                    if ((ConversationKind) ((ObservableValue) third).getValue() == ConversationKind.Room && !StringChecks.isBlank(roomName)) {
                        client.connect(roomName, (String) first);
                    } else {
                        client.disconnect();
                    }
                    return unit;
                }
            case 1:
                {
                    ResultChecks.throwOnFailure(result);
                    TaskScope scope = (TaskScope) this.receiver;
                    ConversationController controller = (ConversationController) first;
                    MessageStream messages = (MessageStream) second;
                    CoroutineLauncher.launch(scope, null, new FlowCollectorBlock(controller, messages, null, 0), 1);
                    PresenceStream presence = (PresenceStream) third;
                    CoroutineLauncher.launch(scope, null, new SuspendBlock(controller, presence, null, 11), 1);
                    return unit;
                }
            case 2:
                {
                    ProgressListener progressListener = (ProgressListener) third;
                    Uri uri = (Uri) first;
                    Context context = (Context) this.receiver;
                    ImageUploader uploader = (ImageUploader) second;
                    Object tooLarge = UploadTooLarge.INSTANCE;
                    ResultChecks.throwOnFailure(result);
                    int byteCount = 0;
                    try {
                        String type = context.getContentResolver().getType(uri);
                        if (type == null) {
                            type = "";
                        }
                        if (StringChecks.isBlank(type)) {
                            type = "image/jpeg";
                        }
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            return new UploadFailed("Cannot read image bytes");
                        }
                        byte[] bytes;
                        try {
                            bytes = IoUtils.readBytes(stream);
                        } catch (Throwable t) {
                            IoUtils.closeFinally(stream, t);
                            throw t;
                        }
                        stream.close();
                        byteCount = bytes.length;
                        if (byteCount > 10485760) {
                            return tooLarge;
                        }
                        // An earlier upload of the same bytes is reused without a request.
                        UploadedImage cached = ImageUploader.findCachedUpload(uploader, UploadChecks.contentHash(bytes));
                        if (cached != null) {
                            progressListener.onProgress(new Integer(100));
                            return new UploadSucceeded(cached);
                        }
                        String dataUri = "data:" + type + ";base64," + Base64.encodeToString(bytes, 2);
                        String json = new JSONObject().put("imageData", dataUri).toString();
                        byte[] body = json.getBytes(TextCharsets.DEFAULT);
                        HttpRequestBuilder builder = new HttpRequestBuilder(4);
                        builder.url(uploader.uploadUrl);
                        Pattern pattern = ContentType.PATTERN;
                        String contentType = ContentTypes.parse("application/json").value;
                        builder.method("POST", new Triplet(contentType, body, progressListener));
                        HttpRequest request = builder.build();
                        NetworkResponse response = new NetworkCall(uploader.httpClient, request, false).execute();
                        Object uploadResult;
                        try {
                            int code = response.code;
                            ResponseContent content = response.body;
                            String text = null;
                            if (content != null) {
                                text = content.text();
                            }
                            if (text == null) {
                                text = "";
                            }
                            if (code == 413 || UploadChecks.isTooLargeMessage(text)) {
                                uploadResult = tooLarge;
                            } else if (!response.isSuccessful()) {
                                uploadResult = new UploadFailed("Upload failed: " + code);
                            } else {
                                JSONObject object = new JSONObject(text);
                                String url = object.optString("url");
                                if (StringChecks.isBlank(url)) {
                                    uploadResult = new UploadFailed("Upload url missing");
                                } else {
                                    String thumbnailUrl = object.optString("thumbnailUrl");
                                    String thumbnail = StringChecks.isBlank(thumbnailUrl) ? url : thumbnailUrl;
                                    uploadResult = new UploadSucceeded(new UploadedImage(url, thumbnail));
                                }
                            }
                        } catch (Throwable t) {
                            IoUtils.closeFinally(response, t);
                            throw t;
                        }
                        response.close();
                        return uploadResult;
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (!UploadChecks.isTooLargeMessage(message != null ? message : "") && (byteCount < 7340032 || !UploadChecks.isTooLargeError(e))) {
                            return new UploadFailed(e.getMessage());
                        }
                        return tooLarge;
                    }
                }
            default:
                {
                    String extension = "gif";
                    TaskScope scope = (TaskScope) this.receiver;
                    ResultChecks.throwOnFailure(result);
                    String url = (String) first;
                    Context context = (Context) second;
                    String fileKey = (String) third;
                    Object downloaded;
                    try {
                        NetworkClientBuilder clientBuilder = new NetworkClientBuilder();
                        clientBuilder.setConnectTimeout(8L);
                        clientBuilder.setReadTimeout(30L);
                        NetworkClient client = new NetworkClient(clientBuilder);
                        HttpRequestBuilder builder = new HttpRequestBuilder(4);
                        builder.url(url);
                        builder.get();
                        HttpRequest request = builder.build();
                        NetworkResponse response = new NetworkCall(client, request, false).execute();
                        try {
                            if (!response.isSuccessful()) {
                                downloaded = null;
                            } else {
                                ResponseContent content = response.body;
                                if (content == null) {
                                    downloaded = null;
                                } else {
                                    ContentType contentType = content.contentType();
                                    String typeValue;
                                    if (contentType != null) {
                                        typeValue = contentType.value;
                                    } else {
                                        typeValue = null;
                                    }
                                    String mime = typeValue != null ? typeValue : "";
                                    Locale locale = Locale.ROOT;
                                    String lowerMime = mime.toLowerCase(locale);
                                    if (StringChecks.contains(lowerMime, "png", false)) {
                                        extension = "png";
                                    } else if (StringChecks.contains(lowerMime, "", false)) {
                                        extension = "";
                                    } else if (!StringChecks.contains(lowerMime, "gif", false)) {
                                        extension = "jpg";
                                    }
                                    File cacheDir = context.getCacheDir();
                                    File imageDir = new File(cacheDir, "message_images");
                                    imageDir.mkdirs();
                                    String fileName = "remote_" + fileKey + "_" + System.currentTimeMillis() + "." + extension;
                                    File file = new File(imageDir, fileName);
                                    InputStream stream = content.source().inputStream();
                                    try {
                                        FileOutputStream output = new FileOutputStream(file);
                                        try {
                                            IoUtils.copy(stream, output);
                                        } catch (Throwable t) {
                                            IoUtils.closeFinally(output, t);
                                            throw t;
                                        }
                                        output.close();
                                    } catch (Throwable t) {
                                        IoUtils.closeFinally(stream, t);
                                        throw t;
                                    }
                                    stream.close();
                                    downloaded = Uri.fromFile(file);
                                }
                            }
                        } catch (Throwable t) {
                            IoUtils.closeFinally(response, t);
                            throw t;
                        }
                        response.close();
                    } catch (Throwable t) {
                        downloaded = new FailureResult(t);
                    }
                    return !(downloaded instanceof FailureResult) ? downloaded : null;
                }
        }
    }

    public UploadImageSuspendFunction(Object first, Object second, Object third, ContinuationHandle continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }
}
