/*
 * Static helpers that turn loosely typed parameter maps into share actions and crash reports.
 * showShareDialog builds a ShareBean and an image/video list for the share dialog. commonShare
 * picks a target platform from an integer code. It checks that the client app is installed, then
 * hands off to share for link cards or shareImg for images. shareImg loads the bitmap with Glide
 * and shares it only once loading finishes, so that step is asynchronous.
 */
package com.ellanor.sudian.weexutil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.test.andlang.cockroach.CrashLog;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.NewsBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.UMShareUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SDModule {
    public static int keyBordHeight = 0;

    public static Map<String, Object> localMap = new HashMap<>();
    public SDModule() {

    }

    /**
     * Wraps the report in an Exception whose message is the exception type, then forwards it with
     * the detail text and time to the crash logger.
     */
    public static void postExcForOther(String exType, String exceptionInfo, String time){
        // A null or empty type is replaced by a fixed default label, so the wrapping Exception
        // always carries a message.
        if(BBCUtil.isEmpty(exType))
            exType = "未知异常";

        CrashLog.postExcForOther(new Exception(exType),exceptionInfo,time);
    }

    public static void showShareDialog(Activity activity, Map<String, Object> params){
        LogUtil.d("0.0","showShareDialog分享参数" + params.toString());
        // Casting an Object to int needs a boxed Integer. A missing key throws
        // NullPointerException, and a Double or String value throws ClassCastException, so callers
        // must supply both int keys.
        int type = (int)params.get("type");
        int ifShowYjfq = (int)params.get("ifShowYjfq");
        String downImgUrls = (String)params.get("downImgUrls");
        String downVideoUrl = (String)params.get("downVideoUrl");
        String shareImgUrl = (String)params.get("shareImgUrl");
        String linkUrl = (String)params.get("linkUrl");
        String title = (String)params.get("title");
        String imgUrl = (String)params.get("imgUrl");
        String des = (String)params.get("des");

        String minPath = (String)params.get("minPath");
        String minAppId = (String)params.get("minAppId");

        String command = (String)params.get("command");

        ShareBean bean = new ShareBean();//分享实体
        bean.setLinkUrl(linkUrl);
        bean.setShareImgUrl(shareImgUrl);
        bean.setTitle(title);
        bean.setImgUrl(imgUrl);
        bean.setDes(des);
        bean.setType(type);
        bean.setCommand(command);

        bean.setMinPath(minPath);
        bean.setMinAppId(minAppId);

        List<NewsBean> newsBeanList = new ArrayList<>();

        //一键分享图片和视频地址
        if(!BBCUtil.isEmpty(downImgUrls)){
            // The "|" is escaped because split takes a regex. For "a.jpg|b.jpg" this gives two
            // entries, and "a.jpg|" gives just one, since trailing empty parts are dropped.
            String[] imgs = downImgUrls.split("\\|");
            if(imgs != null && imgs.length > 0){
                for(String img : imgs){
                    NewsBean newsBean = new NewsBean();
                    newsBean.setImgUrl(img);
                    newsBeanList.add(newsBean);
                }
            }
        }
        // The video entry is appended after all image entries, so the list order is images first,
        // then at most one video.
        if(!BBCUtil.isEmpty(downVideoUrl)) {
            NewsBean newsBean = new NewsBean();
            newsBean.setVideoUrl(downVideoUrl);
            newsBeanList.add(newsBean);
        }

        // ifShowYjfq goes to the dialog constructor unchanged. The media list is attached
        // afterwards with a setter.
        CommonShareDialog commonShareDialog = new CommonShareDialog(activity,bean,ifShowYjfq);//普通分享弹窗
        commonShareDialog.setNewsBeanList(newsBeanList);
    }



    public static void commonShare(Context context, Map<String, Object> params){
        LogUtil.d("0.0","commonShare分享参数" + params.toString());
        // sharetype selects the platform. Values 1 to 5 are handled, and any other value falls
        // through the switch and does nothing.
        int sharetype = (int)params.get("sharetype");
        int type = (int)params.get("type");
        String linkUrl = (String)params.get("linkUrl");
        String title = (String)params.get("title");
        String imgUrl = (String)params.get("imgUrl");
        String des = (String)params.get("des");
        String minPath = (String) params.get("minPath");
        String minAppId =(String) params.get("minAppId");
        ShareBean bean = new ShareBean();//分享实体
        bean.setLinkUrl(linkUrl);
        bean.setTitle(title);
        bean.setImgUrl(imgUrl);
        bean.setDes(des);
        bean.setType(type);
        bean.setMinPath(minPath);
        bean.setMinAppId(minAppId);

        // Within each platform, type 1 shares a link card through share and type 2 shares imgUrl
        // as an image through shareImg. Other type values do nothing. Only platform 1 also handles
        // type 3.
        switch (sharetype){
            case 1://微信好友
                if (BBCUtil.isWXAppInstalledAndSupported(context)){
                    // The mini-program share takes the most recently tracked activity rather than
                    // the given context. It uses platform WEIXIN and 0 as the final argument.
                    if(type ==3){//微信小程序
                        Activity lastActivity = ActivityUtil.getInstance().getLastActivity();
                        UMShareUtil.getInstance().umengShareMin(lastActivity, bean,SHARE_MEDIA.WEIXIN, 0);
                    }
                    else {
                        if (type == 1) {//分享新闻
                            share(context, bean,SHARE_MEDIA.WEIXIN);
                        } else if (type == 2) {//分享图片
                            shareImg(context, imgUrl,SHARE_MEDIA.WEIXIN);
                        }
                    }
                }else{
                    ToastUtil.show(context,"未检测到微信客户端，请安装");
                }
                break;
            case 2://微信朋友圈
                if (BBCUtil.isWXAppInstalledAndSupported(context)){
                    if (type ==1 ){//分享新闻
                        share(context, bean,SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else if (type == 2){//分享图片
                        shareImg(context, imgUrl,SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }else{
                    ToastUtil.show(context,"未检测到微信客户端，请安装");
                }

                break;
            case 3://QQ好友
                // The QQ, QZone and Weibo branches cast context to Activity. Calling them with a
                // non-Activity context throws ClassCastException. QZone is checked through the QQ
                // client install.
                if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.QQ)){
                     if (type ==1 ){//分享新闻
                        share(context, bean,SHARE_MEDIA.QQ);
                    } else if (type == 2){//分享图片
                        shareImg(context, imgUrl,SHARE_MEDIA.QQ);
                    }
                }else{
                    ToastUtil.show(context,"未检测到QQ客户端，请安装");
                }
                break;
            case 4://QQ空间
                if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.QQ)){
                     if (type == 1 ){//分享新闻
                        share(context, bean,SHARE_MEDIA.QZONE);
                    } else if (type == 2){//分享图片
                        shareImg(context, imgUrl,SHARE_MEDIA.QZONE);
                    }
                }else{
                    ToastUtil.show(context,"未检测到QQ客户端，请安装");
                }
                break;
            case 5://微博
                 if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.SINA)){
                    if (type ==1 ){//分享新闻
                        share(context, bean,SHARE_MEDIA.SINA);
                    } else if (type == 2){//分享图片
                        shareImg(context, imgUrl,SHARE_MEDIA.SINA);
                    }
                }else{
                     ToastUtil.show(context,"未检测到微博客户端，请安装");
                 }
                break;
        }
    }

    public static void share(Context context, ShareBean shareBean, SHARE_MEDIA type) {
        if (shareBean != null) {
            // An empty link is normalised to "" before the UMWeb is built. Note that this writes
            // back into the caller's bean.
            if (BBCUtil.isEmpty(shareBean.getLinkUrl())) {
                shareBean.setLinkUrl("");
            }

            UMWeb web = new UMWeb(shareBean.getLinkUrl());

            // With no image URL, the app launcher icon is used as the thumbnail, so the card
            // always has one.
            if(BBCUtil.isEmpty(shareBean.getImgUrl())) {
                web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
            }else{
                web.setThumb(new UMImage(context, shareBean.getImgUrl()));
            }
            // For Weibo the link is appended to the title. A title "Sale" with link "L" becomes
            // "SaleL", while the other platforms get the title alone.
            if (SHARE_MEDIA.SINA == type){
                web.setTitle(shareBean.getTitle() + shareBean.getLinkUrl());
            }
            else{
                web.setTitle(shareBean.getTitle());//标题
            }
            web.setDescription(shareBean.getDes());
            // The cast requires context to be an Activity.
            UMShareUtil.getInstance().umengSharePlatform((Activity) context, web, null, type);
        }
    }

    public static void shareImg(final Context context, String imgUrl, final SHARE_MEDIA type){
        // An empty URL shows a toast and returns before any load starts.
        if(BBCUtil.isEmpty(imgUrl)){
            ToastUtil.show(context,"无法获取分享图片");
            return;
        }
        // The catch only covers exceptions thrown while the Glide request is set up. A load that
        // fails later never reaches onResourceReady, so nothing is shared and nothing is logged
        // here.
        try {
            Glide.with(context).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    // This runs later, once the bitmap has loaded. context must still be an
                    // Activity at that point for the cast to succeed.
                    UMShareUtil.getInstance().umengShareImage((Activity)context, type, bitmap, false);
                }
            });
        } catch (Exception e) {
            LogUtil.e("0.0", e.getMessage());
        }
    }
}
