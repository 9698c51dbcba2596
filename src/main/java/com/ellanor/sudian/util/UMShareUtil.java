/*
 * Sends shares from an activity in two ways: web pages and bitmaps go to the Umeng ShareAction
 * with a result listener, and WeChat mini program cards are built by hand and sent through the
 * WeChat SDK. The mini program path first gets a thumbnail, from Glide or from the launcher icon;
 * sendMin then assembles the message, and toBytes shrinks the thumbnail. setShareParams writes the
 * shared item's id and type to MMKV, and the default listener reads them back when a share
 * succeeds, so they should be set before the share starts.
 */
package com.ellanor.sudian.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ShareBean;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;

// Share helpers: web pages and images go through the Umeng share SDK, mini programs through WeChat.
public class UMShareUtil {
    /**
     * MMKV keys under which setShareParams stores the item being shared.
     */
    private static final String SHARE_ID = "UM_SHARE_ID";
    private static final String SHARE_TYPE = "UM_SHARE_TYPE";
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static UMShareUtil instance;

    public static UMShareUtil getInstance() {
        if (instance == null) {
            instance = new UMShareUtil();
        }
        return instance;
    }

    //the id and type of the thing being shared, kept for the share result
    public static void setShareParams(String shareId, String shareType) {
        // Null is stored as an empty string, so a value written here is never null.
        MMKVUtil.putString(SHARE_ID, shareId == null ? "" : shareId);
        MMKVUtil.putString(SHARE_TYPE, shareType == null ? "" : shareType);
    }

    public boolean isWXAppInstalledAndSupported(Context context) {
        return BBCUtil.isWXAppInstalledAndSupported(context);
    }

    /**
     * Builds the listener used when a caller gives none. onStart does nothing, success logs the
     * stored type and id, and each outcome shows its toast only when showToast is true.
     */
    private UMShareListener resultListener(final Context context, final boolean showToast) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                LogUtil.d("0.0", "分享成功:" + MMKVUtil.getString(SHARE_TYPE) + "/" + MMKVUtil.getString(SHARE_ID));
                if (showToast) {
                    ToastUtil.show(context, "分享成功");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                if (showToast) {
                    ToastUtil.show(context, "分享失败");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                if (showToast) {
                    ToastUtil.show(context, "分享已取消");
                }
            }
        };
    }

    /**
     * A null listener is replaced by the default one, with toasts on.
     */
    public void umengSharePlatform(Activity activity, UMWeb web, UMShareListener listener, SHARE_MEDIA platform) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(listener != null ? listener : resultListener(activity, true))
                .share();
    }

    public void umengShareImage(Activity activity, SHARE_MEDIA platform, Bitmap bitmap) {
        // Shows the result toasts by default.
        umengShareImage(activity, platform, bitmap, true);
    }

    public void umengShareImage(Activity activity, SHARE_MEDIA platform, Bitmap bitmap, boolean showToast) {
        // A null bitmap ends the call with a toast, and no share is started.
        if (bitmap == null) {
            ToastUtil.show(activity, "无法获取分享图片");
            return;
        }
        UMImage image = new UMImage(activity, bitmap);
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(image)
                .setCallback(resultListener(activity, showToast))
                .share();
    }

    //WeChat mini program card; scene is the WeChat scene (0: chat)
    public void umengShareMin(final Activity activity, final ShareBean shareBean, SHARE_MEDIA platform, final int scene) {
        // A missing activity or bean returns quietly, with no toast.
        if (activity == null || shareBean == null) {
            return;
        }
        // With no image URL, the launcher icon is decoded and used as the thumbnail at once.
        if (BBCUtil.isEmpty(shareBean.getImgUrl())) {
            sendMin(activity, shareBean, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher), scene);
            return;
        }
        // Glide loads the image at 300 by 240 pixels. The ready and failed callbacks both end in
        // sendMin, the failed one with the launcher icon, so a card is still sent when the
        // download fails.
        Glide.with(activity).load(shareBean.getImgUrl()).asBitmap().into(new SimpleTarget<Bitmap>(300, 240) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                sendMin(activity, shareBean, bitmap, scene);
            }

            @Override
            public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                sendMin(activity, shareBean, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher), scene);
            }
        });
    }

    private void sendMin(Activity activity, ShareBean shareBean, Bitmap thumb, int scene) {
        WXMiniProgramObject miniObj = new WXMiniProgramObject();
        miniObj.webpageUrl = shareBean.getLinkUrl();
        // miniprogramType comes from Constants rather than from the bean, so every card uses the
        // same type.
        miniObj.miniprogramType = Constants.MiniprogramType;
        miniObj.userName = shareBean.getMinAppId();
        miniObj.path = shareBean.getMinPath();
        WXMediaMessage msg = new WXMediaMessage(miniObj);
        msg.title = shareBean.getTitle();
        msg.description = shareBean.getDes();
        // Without a thumbnail the message is sent with no thumbData.
        if (thumb != null) {
            msg.thumbData = toBytes(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp makes the transaction string differ from one send to the next.
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // The WeChat API object is created for each send, with the app id read from NativeHelper.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, NativeHelper.getWXAPPID());
        // Only a false return from sendReq shows the failure toast; a true one shows nothing here.
        if (!api.sendReq(req)) {
            ToastUtil.show(activity, "分享失败");
        }
    }

    //WeChat takes thumbnails up to 128KB
    private static byte[] toBytes(Bitmap bitmap) {
        // Compresses as JPEG, starting at quality 90 and stepping down by 10, until the bytes fit
        // in 128 * 1024 = 131072 or the quality would reach 10. Traced, the tries run at 90, 80
        // and so on down to 20, eight at most: after the try at 20 the quality becomes 10 and the
        // loop stops. The image is never scaled, so a bitmap still over the limit at 20 is
        // returned as it is.
        int quality = 90;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > 128 * 1024 && quality > 10);
        return bytes;
    }
}
