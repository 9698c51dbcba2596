/*
 * Sends the app's form posts, query gets and multipart uploads over one shared OkHttpClient, and
 * turns each JSON answer into one callback. request builds the call and adds the stored login
 * cookie. The OkHttp callback saves any new cookie and passes the body to handleBody, which picks
 * empty, success, error or fail. answer then runs that callback on the main thread, after the wait
 * dialog is closed. The login cookie lives in static fields backed by private shared preferences
 * and is loaded on the first request that has a context. Uploads make blocking calls on the shared
 * executor.
 */
package com.ellanor.sudian.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;

import com.ellanor.sudian.model.api.OssTokenBean;
import com.ellanor.sudian.myinterface.VideoUploadI;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.andlangutil.LangImageUpInterface;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.http.HttpConfig;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.ToastUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The shop's http client. Every request goes to Constants.HOST + path (a full url is used as
 * given) and answers the envelope {"code":..,"msg"/"message":..,"data":..}. Code 200 with data
 * gives success(data parsed into the given type), without data empty(); any other code gives
 * error() (401 opens the login screen, 7001 the picture check); no answer gives fail().
 * Callbacks run on the main thread, after the activity's wait dialog is dismissed.
 */
public class BBCHttpUtil {
    /**
     * Codes this class reacts to; any other code only reaches error(), with a toast of msg when
     * HttpConfig does not claim the code.
     */
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_NOT_LOGIN = 401;
    public static final int CODE_PICTURE_CHECK = 7001;
    private static final int REQ_SAFEIMG = 880;//图形验证页面的请求码
    private static final String LOGIN_ACTIVITY = "com.ellanor.sudian.ui.login.LoginActivity";
    private static final String SAFE_IMG_ACTIVITY = "com.ellanor.sudian.ui.safe.SafeImgPwdActivity";
    private static final String COOKIE_PREFS = "lang_http";

    /**
     * Built once by getClient and reused by every call, so the timeouts and connection pool apply
     * to all requests.
     */
    private static OkHttpClient client;
    private static String cookie;//"name=value"，登录后服务器下发
    /**
     * True once the preferences were read or the cookie was set or cleared, so addCookie reads
     * storage at most once. A request without a context before that point sends no cookie.
     */
    private static boolean cookieLoaded;
    /**
     * Time of the last jump to the login screen, in milliseconds; read and written under the class
     * lock in goLogin.
     */
    private static long lastLoginJump;
    /**
     * Written on the main thread just before error() runs and read back through getErrorCode; only
     * the latest code is kept.
     */
    private static int errorCode;

    public static <T> void postHttp(BaseLangActivity activity, String url, Map<String, Object> params,
                                    Type type, LangHttpInterface<T> httpInterface) {
        request(activity, true, url, params, type, null, true, httpInterface);
    }

    public static <T> void getHttp(BaseLangActivity activity, String url, Map<String, Object> params,
                                   Type type, LangHttpInterface<T> httpInterface) {
        request(activity, false, url, params, type, null, true, httpInterface);
    }

    /**
     * isDismissDialog false leaves the activity's wait dialog showing after the answer.
     */
    public static <T> void getHttp(BaseLangActivity activity, String url, boolean isDismissDialog,
                                   Map<String, Object> params, Type type, LangHttpInterface<T> httpInterface) {
        request(activity, false, url, params, type, null, isDismissDialog, httpInterface);
    }

    /**
     * A post whose tag comes back from the picture check (code 7001): the check screen repeats the
     * request and the caller's screen notifies its model with the tag. The signature of the
     * parameters needs the hidden key, so none is added here.
     */
    public static <T> void postDesHttp(BaseLangActivity activity, String url, Map<String, Object> params,
                                       Type type, String tag, LangHttpInterface<T> httpInterface) {
        request(activity, true, url, params, type, tag, true, httpInterface);
    }

    /**
     * A post from any context (an application or service as well); a wait dialog is left as is.
     */
    public static <T> void postHttpContext(Context context, String url, Map<String, Object> params,
                                           Type type, LangHttpInterface<T> httpInterface) {
        request(context, true, url, params, type, null, false, httpInterface);
    }

    /**
     * For a post, the entries go into a url-encoded form; for a get, they become query parameters.
     * Values pass through String.valueOf, so a Long 5 is sent as "5", and entries with a null key
     * or value are dropped. A url that HttpUrl.parse cannot read answers fail() at once, without
     * any network call.
     */
    private static <T> void request(final Context context, boolean isPost, final String url,
                                    final Map<String, Object> params, final Type type, final String tag,
                                    final boolean isDismissDialog, final LangHttpInterface<T> httpInterface) {
        final String fullUrl = getFullUrl(url);
        LogUtil.d("0.0", (isPost ? "POST " : "GET ") + fullUrl + " " + params);
        Request.Builder builder = new Request.Builder();
        if (isPost) {
            FormBody.Builder body = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        body.add(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            HttpUrl httpUrl = HttpUrl.parse(fullUrl);
            if (httpUrl == null) {
                answerFail(context, isDismissDialog, httpInterface);
                return;
            }
            builder.url(httpUrl).post(body.build());
        } else {
            HttpUrl httpUrl = HttpUrl.parse(fullUrl);
            if (httpUrl == null) {
                answerFail(context, isDismissDialog, httpInterface);
                return;
            }
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            builder.url(urlBuilder.build()).get();
        }
        // The first request that has a context also loads the saved cookie here, for both the post
        // and the get branch.
        addCookie(context, builder);
        // enqueue runs the callbacks on an OkHttp worker thread, which is why every result goes
        // through answer to reach the main thread.
        getClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("0.0", "请求失败：" + fullUrl + " " + e);
                answerFail(context, isDismissDialog, httpInterface);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    // Cookies are stored before the body is read, so even an error answer, or a
                    // body that fails to read, can still refresh the login cookie.
                    keepCookie(context, response);
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    answerFail(context, isDismissDialog, httpInterface);
                    return;
                } finally {
                    // The body string is already in memory, so closing here releases the
                    // connection on every path, the IOException one included.
                    response.close();
                }
                // Parsing runs on the OkHttp thread; only the chosen callback moves to the main
                // thread.
                handleBody(context, url, params, type, tag, isDismissDialog, body, httpInterface);
            }
        });
    }

    /**
     * Picks exactly one callback for a received body. A body that is not a JSON object gives
     * fail(); code 200 gives empty() or success(); any other code gives error(), after a login
     * jump, a picture check or a toast where one applies.
     */
    private static <T> void handleBody(final Context context, String url, Map<String, Object> params,
                                       Type type, String tag, final boolean isDismissDialog, String body,
                                       final LangHttpInterface<T> httpInterface) {
        JsonObject envelope;
        try {
            envelope = new JsonParser().parse(body).getAsJsonObject();
        } catch (Exception e) {
            LogUtil.e("0.0", "返回内容无法解析：" + url + " " + body);
            answerFail(context, isDismissDialog, httpInterface);
            return;
        }
        int code = getCode(envelope);
        String msg = getMsg(envelope);
        JsonElement data = envelope.get("data");
        if (code == CODE_SUCCESS) {
            // Only a missing data, a JSON null or an empty string count as empty; 0, false, {} and
            // [] still go to success().
            if (isEmptyData(data)) {
                answer(context, isDismissDialog, new Runnable() {
                    @Override
                    public void run() {
                        if (httpInterface != null) httpInterface.empty();
                    }
                });
                return;
            }
            final T result;
            try {
                // Data that does not fit the type is reported as error() with code -1, not as
                // fail(), so getErrorCode tells it apart from a server code.
                result = parseData(data, type);
            } catch (Exception e) {
                LogUtil.e("0.0", "data无法转换：" + url + " " + e);
                answerError(context, isDismissDialog, -1, httpInterface);
                return;
            }
            answer(context, isDismissDialog, new Runnable() {
                @Override
                public void run() {
                    if (httpInterface != null) httpInterface.success(result);
                }
            });
            return;
        }
        LogUtil.e("0.0", "code=" + code + " msg=" + msg + " " + url);
        // The stale cookie is cleared before login opens, so requests that follow go out without
        // it; error() is still delivered afterwards.
        if (code == CODE_NOT_LOGIN) {
            clearCookie(context);
            goLogin(context);
        } else if (code == CODE_PICTURE_CHECK) {
            goPictureCheck(context, url, params, tag);
        } else if (!HttpConfig.hasCodeConfig(code) && context instanceof Activity && !BBCUtil.isEmpty(msg)) {
            ToastUtil.show(context, msg);
        }
        // Every non-200 code ends here, 401 and 7001 included, after their screens were started.
        answerError(context, isDismissDialog, code, httpInterface);
    }

    /**
     * With no type or with String, data comes back as text: a JSON string unquoted ("abc" gives
     * abc), a number as its digits, anything else as its JSON text. Otherwise JsonParseUtil.gson3
     * maps data to the type. The cast is unchecked, so a wrong T only fails where the caller uses
     * the result.
     */
    @SuppressWarnings("unchecked")
    private static <T> T parseData(JsonElement data, Type type) {
        if (type == null || type == String.class) {
            return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        return JsonParseUtil.gson3.fromJson(data, type);
    }

    private static boolean isEmptyData(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return true;
        }
        return data.isJsonPrimitive() && data.getAsJsonPrimitive().isString() && data.getAsString().isEmpty();
    }

    /**
     * A missing or null code gives -1, and so does a non-numeric one such as "ok" (getAsInt
     * throws). A numeric string "200" still counts as 200.
     */
    private static int getCode(JsonObject envelope) {
        try {
            JsonElement code = envelope.get("code");
            return code == null || code.isJsonNull() ? -1 : code.getAsInt();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * msg wins over message. A msg that is present but is an object or array gives "", even when
     * message is set.
     */
    private static String getMsg(JsonObject envelope) {
        JsonElement msg = envelope.get("msg");
        if (msg == null || msg.isJsonNull()) {
            msg = envelope.get("message");
        }
        return msg == null || msg.isJsonNull() || !msg.isJsonPrimitive() ? "" : msg.getAsString();
    }

    /**
     * The network toast appears only when the context is an activity; fail() itself runs for any
     * context.
     */
    private static <T> void answerFail(final Context context, boolean isDismissDialog, final LangHttpInterface<T> httpInterface) {
        answer(context, isDismissDialog, new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity) {
                    ToastUtil.show(context, "网络异常，请稍后重试");
                }
                if (httpInterface != null) httpInterface.fail();
            }
        });
    }

    /**
     * errorCode is set inside the posted runnable, right before error(), so a read inside error()
     * sees this answer's code even when other answers are queued.
     */
    private static <T> void answerError(Context context, boolean isDismissDialog, final int code,
                                        final LangHttpInterface<T> httpInterface) {
        answer(context, isDismissDialog, new Runnable() {
            @Override
            public void run() {
                errorCode = code;
                if (httpInterface != null) httpInterface.error();
            }
        });
    }

    /**
     * The code of the answer being delivered to error() (e.g. 7002, a wrong picture check); read it
     * inside error(), which runs on the main thread. -1 when the data did not convert.
     */
    public static int getErrorCode() {
        return errorCode;
    }

    //回到主线程：先关闭等待框，再回调
    private static void answer(final Context context, final boolean isDismissDialog, final Runnable callback) {
        // Each call makes a new Handler on the main looper. All post to the same queue, so
        // callbacks run in the order their answers were handled.
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                // Only a BaseLangActivity has a wait dialog to close; any other context goes
                // straight to the callback.
                if (isDismissDialog && context instanceof BaseLangActivity) {
                    ((BaseLangActivity) context).dismissWaitDialog();
                }
                callback.run();
            }
        });
    }

    /**
     * Opens the login screen once for a burst of 401 answers (several requests of one screen).
     */
    private static void goLogin(final Context context) {
        if (context == null) {
            return;
        }
        synchronized (BBCHttpUtil.class) {
            long now = System.currentTimeMillis();
            // Jumps less than one second after the last one are dropped. 401s at 0, 300 and 900 ms
            // open login once; a fourth at 1200 ms opens it again.
            if (now - lastLoginJump < 1000) {
                return;
            }
            lastLoginJump = now;
        }
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent().setClassName(context, LOGIN_ACTIVITY);
                // Starting an activity from a context that is not an activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Opens the picture check for the refused request: it gets the path, the caller's tag and a
     * copy of the parameters, repeats the request after the taps and returns the tag to the
     * calling screen (request code 880).
     */
    private static void goPictureCheck(final Context context, final String url, Map<String, Object> params, final String tag) {
        // Without an activity there is no screen to get the result back, so a 7001 on a
        // non-activity context only reaches error().
        if (!(context instanceof Activity)) {
            return;
        }
        // The copy is made on the OkHttp thread before posting, so changes the caller makes to
        // params later do not reach the check screen.
        final HashMap<String, Object> copyMap = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                // Intent extras need Serializable values, so any other value is sent as its
                // toString() text, and nulls are kept. A String or Integer passes unchanged.
                copyMap.put(entry.getKey(), value == null || value instanceof Serializable ? value : String.valueOf(value));
            }
        }
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent().setClassName(context, SAFE_IMG_ACTIVITY);
                intent.putExtra("url", url);
                intent.putExtra("tag", tag);
                intent.putExtra("copyMap", copyMap);
                ((Activity) context).startActivityForResult(intent, REQ_SAFEIMG);
            }
        });
    }

    /**
     * Uploads a picture (compressed first when zip) as a multipart post to url with its type, and
     * gives the stored picture's url to the callback on the main thread.
     */
    public static void upImage(BaseLangActivity activity, File file, String url, boolean zip, String type,
                               LangImageUpInterface imageUpInterface) {
        upImage(activity, file, url, zip, type, true, imageUpInterface);
    }

    /**
     * isDismissDialog false leaves the wait dialog for a caller that uploads several pictures; a
     * failed upload ends it, so that the caller can try again.
     */
    public static void upImage(final BaseLangActivity activity, final File file, final String url, final boolean zip,
                               final String type, final boolean isDismissDialog, final LangImageUpInterface imageUpInterface) {
        // Compressing and uploading both block, so they run on the shared executor; only the
        // outcome is posted back through answer.
        ExecutorServiceUtil.getInstence().execute(new Runnable() {
            @Override
            public void run() {
                File upFile = zip ? compressImage(activity, file) : file;
                Map<String, Object> params = new HashMap<>();
                // A null type sends no type field at all.
                if (type != null) {
                    params.put("type", type);
                }
                final String imgUrl = uploadFile(activity, url, upFile, params);
                answer(activity, isDismissDialog, new Runnable() {
                    @Override
                    public void run() {
                        // A null or blank url means the upload failed. The wait dialog closes even
                        // when isDismissDialog is false, and imageUpInterface gets no call; only
                        // the toast reports the failure.
                        if (BBCUtil.isEmpty(imgUrl)) {
                            activity.dismissWaitDialog();
                            ToastUtil.show(activity, "图片上传失败");
                        } else if (imageUpInterface != null) {
                            imageUpInterface.success(imgUrl);
                        }
                    }
                });
            }
        });
    }

    /**
     * Uploads a video to the shop's own upload path (not to the storage the token names); the
     * callback gets its url, or "" when the upload failed, on the main thread.
     */
    public static void OssUpFile(final Activity activity, OssTokenBean ossTokenBean, final File file,
                                 final VideoUploadI videoUploadI) {
        // The upload blocks, so it runs on the executor and sends only the file part. onSuccess is
        // called on the main thread even when the upload failed, with "" in that case.
        ExecutorServiceUtil.getInstence().execute(new Runnable() {
            @Override
            public void run() {
                final String videoUrl = uploadFile(activity, Constants.HOST + "/upload/uploadFile", file,
                        new HashMap<String, Object>());
                mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (videoUploadI != null) {
                            videoUploadI.onSuccess(videoUrl == null ? "" : videoUrl);
                        }
                    }
                });
            }
        });
    }

    //同步上传，返回文件地址，失败返回null
    private static String uploadFile(Context context, String url, File file, Map<String, Object> params) {
        // A missing file gives null before any request is built.
        if (file == null || !file.exists()) {
            return null;
        }
        String fullUrl = getFullUrl(url);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Form fields come first, then the file part named HttpConfig.imgUpDefName. The part
        // carries the file's own name and is sent as application/octet-stream, whatever the real
        // type of the file.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        body.addFormDataPart(HttpConfig.imgUpDefName, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        HttpUrl httpUrl = HttpUrl.parse(fullUrl);
        if (httpUrl == null) {
            return null;
        }
        Request.Builder builder = new Request.Builder().url(httpUrl).post(body.build());
        addCookie(context, builder);
        // execute blocks the calling thread; try-with-resources closes the response on every path,
        // exceptions included.
        try (Response response = getClient().newCall(builder.build()).execute()) {
            keepCookie(context, response);
            String text = response.body() != null ? response.body().string() : "";
            JsonObject envelope = new JsonParser().parse(text).getAsJsonObject();
            JsonElement data = envelope.get("data");
            // Success needs code 200 and data that is not empty. A JSON string data gives the url
            // unquoted; any other JSON gives its text.
            if (getCode(envelope) != CODE_SUCCESS || isEmptyData(data)) {
                LogUtil.e("0.0", "上传失败：" + fullUrl + " " + text);
                return null;
            }
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        } catch (Exception e) {
            LogUtil.e("0.0", "上传失败：" + fullUrl + " " + e);
            return null;
        }
    }

    //压缩到缓存目录下的 HttpConfig.tmpImageDir，失败时上传原图
    private static File compressImage(Context context, File file) {
        if (context == null || file == null) {
            return file;
        }
        try {
            // decodeFile loads the full-size bitmap. A null result means the file is not a
            // readable image, and the original is uploaded instead.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                return file;
            }
            File dir = new File(context.getCacheDir(), HttpConfig.tmpImageDir);
            if (!dir.exists() && !dir.mkdirs()) {
                return file;
            }
            // The copy keeps the source file's name, so a later upload of a file with the same
            // name overwrites it in the cache.
            File out = new File(dir, file.getName());
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // Re-encoded as JPEG at quality 80 at the same pixel size; only the encoding
                // changes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
    }

    /**
     * Fetches the picture check: data {"image": base64 picture, "count": taps, "tip": text}.
     * Sends message 100 (arg1 count, obj bitmap), then 101 (obj tip) to the handler.
     */
    public static void reqHttpBitmap(final String url, final Handler handler) {
        // No context is passed, so the cookie is sent only if an earlier call already loaded or
        // set it.
        Request.Builder builder = new Request.Builder().get();
        HttpUrl httpUrl = HttpUrl.parse(getFullUrl(url));
        // A null handler or an unreadable url returns silently, and no message is sent.
        if (httpUrl == null || handler == null) {
            return;
        }
        builder.url(httpUrl);
        addCookie(null, builder);
        getClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the handler gets no message; only the log records it.
                LogUtil.e("0.0", "图形验证码获取失败：" + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String text = response.body() != null ? response.body().string() : "";
                    JsonObject envelope = new JsonParser().parse(text).getAsJsonObject();
                    JsonElement data = envelope.get("data");
                    if (getCode(envelope) != CODE_SUCCESS || data == null || !data.isJsonObject()) {
                        LogUtil.e("0.0", "图形验证码获取失败：" + text);
                        return;
                    }
                    JsonObject obj = data.getAsJsonObject();
                    // A missing image field throws here and lands in the catch, so nothing at all
                    // reaches the handler.
                    byte[] bytes = Base64.decode(obj.get("image").getAsString(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    // Message 100 is sent only when the bytes decode to a bitmap. The tip message
                    // 101 is sent on its own, so a tip can arrive without a picture; count is 4
                    // when the field is absent.
                    if (bitmap != null) {
                        Message msg = handler.obtainMessage(100);
                        msg.arg1 = obj.has("count") ? obj.get("count").getAsInt() : 4;
                        msg.obj = bitmap;
                        handler.sendMessage(msg);
                    }
                    if (obj.has("tip") && !obj.get("tip").isJsonNull()) {
                        handler.sendMessage(handler.obtainMessage(101, obj.get("tip").getAsString()));
                    }
                } catch (Exception e) {
                    LogUtil.e("0.0", "图形验证码解析失败：" + e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Downloads a picture and adds it to the gallery. Blocking: call it off the main thread.
     */
    public static void download9Picture(Activity activity, String imgUrl) {
        // Unlike the other calls, the url is used as given, without Constants.HOST, and no cookie
        // is sent.
        HttpUrl httpUrl = HttpUrl.parse(imgUrl == null ? "" : imgUrl);
        if (activity == null || httpUrl == null) {
            return;
        }
        try (Response response = getClient().newCall(new Request.Builder().url(httpUrl).get().build()).execute()) {
            // A non-2xx answer is logged and nothing is saved; any exception further on is only
            // logged too.
            if (!response.isSuccessful() || response.body() == null) {
                LogUtil.e("0.0", "图片下载失败：" + imgUrl);
                return;
            }
            byte[] bytes = response.body().bytes();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                // The picture's title is HttpConfig.tmpImageDir, then "_", then the current time
                // in milliseconds.
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                        HttpConfig.tmpImageDir + "_" + System.currentTimeMillis(), "");
            }
        } catch (Exception e) {
            LogUtil.e("0.0", "图片下载失败：" + imgUrl + " " + e);
        }
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private static String getFullUrl(String url) {
        if (url == null) {
            return Constants.HOST;
        }
        return url.startsWith("http://") || url.startsWith("https://") ? url : Constants.HOST + url;
    }

    /**
     * Synchronized, so concurrent first calls from the executor and the OkHttp threads still build
     * only one client. Timeouts are 15 s to connect, 30 s per read and 60 s per write.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    //----------- 登录cookie：保存服务器下发的 HttpConfig.cookieName，之后每次请求带上

    private static synchronized void addCookie(Context context, Request.Builder builder) {
        // The stored cookie is read only once, from the first call that has a context; after that
        // the in-memory value is used.
        if (!cookieLoaded && context != null) {
            cookie = getCookiePrefs(context).getString(Constants.COOKIE, null);
            cookieLoaded = true;
        }
        if (!BBCUtil.isEmpty(cookie)) {
            builder.header("Cookie", cookie);
        }
    }

    /**
     * The value of the login cookie, "" before a login answered one.
     */
    public static synchronized String getSessionId() {
        // Reads only the in-memory cookie, not the preferences: before any request with a context
        // has loaded it, this gives "" even for a logged-in user.
        if (BBCUtil.isEmpty(cookie)) {
            return "";
        }
        // The value is everything after the first '=': "SID=abc=1" gives "abc=1", and a cookie
        // without '=' is returned whole.
        int i = cookie.indexOf('=');
        return i < 0 ? cookie : cookie.substring(i + 1);
    }

    private static synchronized void keepCookie(Context context, Response response) {
        // Cookie.parseAll reads every Set-Cookie header against the request url. Only the cookie
        // named HttpConfig.cookieName is kept, the last one winning when several arrive. It is
        // saved with apply(), which writes to disk in the background.
        List<Cookie> cookies = Cookie.parseAll(response.request().url(), response.headers());
        for (Cookie c : cookies) {
            if (c.name().equals(HttpConfig.cookieName)) {
                cookie = c.name() + "=" + c.value();
                cookieLoaded = true;
                if (context != null) {
                    getCookiePrefs(context).edit().putString(Constants.COOKIE, cookie).apply();
                }
            }
        }
    }

    private static synchronized void clearCookie(Context context) {
        cookie = null;
        // cookieLoaded stays true, so addCookie never reads the preferences again and the cleared
        // state holds even for a request with a null context.
        cookieLoaded = true;
        if (context != null) {
            getCookiePrefs(context).edit().remove(Constants.COOKIE).apply();
        }
    }

    private static SharedPreferences getCookiePrefs(Context context) {
        // Prefers the application context and falls back to the given one when it has none; both
        // open the same private "lang_http" file.
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }
}
