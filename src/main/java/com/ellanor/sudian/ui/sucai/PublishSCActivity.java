/*
 * Runs the screen where a user composes a post from picked images or a video, a title, a body text
 * and optional related goods, then uploads the media and submits the post. Media come from the
 * PictureSelector gallery into selectionMedia, which getScImageBeanList mirrors into the list
 * shown by SCImgAdapter. Goods come back from TjGoodActivity into goodBeanList. publish starts a
 * chain in which upImgTask uploads one item and each "uploadImage" notification in update either
 * uploads the next one or moves on to publishSC. For a video, the chain first uploads the cover,
 * then fetches an OSS token, then uploads the video file. The adapters report taps and removals
 * through the shared handler, keyed by msg.what.
 */
package com.ellanor.sudian.ui.sucai;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.PhotoUtil;
import com.example.test.andlang.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.sucai.SCGoodAdapter;
import com.ellanor.sudian.adapter.sucai.SCImgAdapter;
import com.ellanor.sudian.model.api.CardTypeBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.OssTokenBean;
import com.ellanor.sudian.model.api.ScImageBean;
import com.ellanor.sudian.model.api.TimeDuration;
import com.ellanor.sudian.model.local.PublishSCModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.myinterface.VideoUploadI;
import com.ellanor.sudian.presenter.PublishSCPresenter;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.dialog.SucaiZhuanGuideDialog;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * Presenter notifications reach update as string keys, one per request the presenter finished.
 */
public class PublishSCActivity extends BaseLangActivity<PublishSCPresenter> {

    @BindView(R.id.tv_publish_top)
    TextView tv_publish_top;

    @BindView(R.id.rv_sc_list)
    RecyclerView recyclerView;

    @BindView(R.id.lv_xggood)
    ListView lv_xggood;

    @BindView(R.id.et_sctitle)
    EditText et_sctitle;

    @BindView(R.id.et_sccontent)
    EditText et_sccontent;

    @BindView(R.id.tv_sctitle_tip)
    TextView tv_sctitle_tip;
    @BindView(R.id.tv_sccontent_tip)
    TextView tv_sccontent_tip;

    @BindView(R.id.ll_add_good)
    LinearLayout ll_add_good;

    @BindView(R.id.ll_top_notify)
    LinearLayout ll_top_notify;

    @BindView(R.id.tv_xggood_num)
    TextView tv_xggood_num;

    @BindView(R.id.iv_add_good)
    ImageView ivAddGood;

    @BindView(R.id.iv_scgood_add)
    ImageView iv_scgood_add;
    @BindView(R.id.tv_xh_sg)
    TextView tvXhSg;
    /**
     * Backing list of SCImgAdapter; getScImageBeanList clears and refills this same instance, so
     * the adapter keeps a valid reference.
     */
    private SCImgAdapter scImgAdapter;
    private List<ScImageBean> scImageBeanList;

    private List<GoodBean> goodBeanList;
    private SCGoodAdapter scGoodAdapter;

    /**
     * Media chosen in the picker, in picker order; the upload chain reads entries by index, and
     * for a video post entry 1 is used as the cover.
     */
    private List<LocalMedia> selectionMedia;

    /**
     * Index of the next selectionMedia entry upImgTask will upload; only image uploads advance it.
     */
    private int imgUrlNum;

    /**
     * Server limits and hint texts from reqUploadVideoTime; it stays null until that reply
     * arrives, so readers check it first.
     */
    private TimeDuration timeDuration;

    private final int REQ_ADD_TJGOOD = 100;

    /**
     * 1 when BBCUtil.ifBillVip is true, otherwise 0; passed on to SCGoodAdapter.
     */
    private int type = 0; //会员类型

    @Override
    public void initView() {
        initLoading();
        initTitleBar(true, "发布");
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(ms);
        // Builds the list before the adapter is created, so the adapter never sees null; with
        // nothing selected yet it holds one type-0 add tile.
        getScImageBeanList();
        scImgAdapter = new SCImgAdapter(this, scImageBeanList, handler);
        recyclerView.setAdapter(scImgAdapter);

        et_sctitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end after each edit; any exception from setSelection is
                // ignored.
                try {
                    et_sctitle.setSelection(s.length());
                } catch (Exception e) {

                }
                // Only updates the counter text, for example "12/30"; the watcher does not trim
                // the input.
                int wordCount = s.length();
                tv_sctitle_tip.setText(wordCount + "/30");

                Editable etable = et_sctitle.getText();
                try {
                    Selection.setSelection(etable, et_sctitle.getText()
                            .length());
                } catch (Exception e) {

                }

            }
        });

        et_sccontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    et_sccontent.setSelection(s.length());
                } catch (Exception e) {

                }
                // Same counter for the body, shown out of 1000.
                int wordCount = s.length();
                tv_sccontent_tip.setText(wordCount + "/1000");

                Editable etable = et_sccontent.getText();
                try {
                    Selection.setSelection(etable, et_sccontent.getText()
                            .length());
                } catch (Exception e) {

                }

            }
        });

        // Stays hidden until reqParCode returns at least one card entry.
        ll_top_notify.setVisibility(View.GONE);

    }

    private void publish() {
        // Drops rapid repeated taps, so the upload chain cannot be started twice at once.
        if (ButtonUtil.isFastDoubleClick2()) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        if (presenter == null) return;
        String scContent = et_sccontent.getText().toString();
        String scTitle = et_sctitle.getText().toString();
        // At least one media item is required, and the body needs 5 or more characters: "abcd" is
        // rejected, "abcde" passes.
        if (selectionMedia == null || selectionMedia.size() == 0) {
            ToastUtil.show(this, "请上传分享图片或视频");
            return;
        }
        if (BBCUtil.isEmpty(scContent) || scContent.length() < 5) {
            ToastUtil.show(this, "心得字数需大于5哦");
            return;
        }
        // Clears URLs left from an earlier attempt and restarts at index 0, so a retry uploads
        // every item again and the URL count checked in update covers only this attempt.
        presenter.clearUpImgList();
        imgUrlNum = 0;
        upImgTask();
    }

    @Override
    public void initPresenter() {
        presenter = new PublishSCPresenter(this, PublishSCModel.class);
    }

    @Override
    public void initData() {
        if (BBCUtil.ifBillVip(this)) {
            type = 1;
        } else {
            type = 0;
        }

        // reqParCode's reply sets the points text at the top, and reqUploadVideoTime's reply sets
        // the picker's video limits.
        presenter.reqParCode(13);
        // These limits are static, so a new screen would keep values left by an earlier one;
        // zeroing them first means only this screen's server reply sets them.
        PictureImageGridAdapter.max_live_duration = 0;
        PictureImageGridAdapter.min_live_duration = 0;
        presenter.reqUploadVideoTime();

        goodBeanList = new ArrayList<GoodBean>();
        // Goods removed through this adapter come back as handler messages with what 2.
        scGoodAdapter = new SCGoodAdapter(this, goodBeanList, false, null, 0, handler, type);
        lv_xggood.setAdapter(scGoodAdapter);
    }

    @OnClick({R.id.ll_add_good, R.id.iv_add_good})
    public void clickAddSCGood() {
        Intent intent = new Intent(this, TjGoodActivity.class);
        Bundle bundle = new Bundle();
        // Sends the ids of goods already chosen to TjGoodActivity.
        bundle.putSerializable("goodBeanIdList", presenter.getGoodBeanIdList(goodBeanList));
        intent.putExtras(bundle);
        ActivityUtil.getInstance().startResult(this, intent, REQ_ADD_TJGOOD);
    }

    @Override
    public void update(Observable observable, Object o) {
        if ("uploadImage".equals(o)) {
            if (scImgAdapter == null) {
                return;
            }
            // Compares the adapter's getUpCount with the number of URLs the presenter has
            // gathered; when they match, the upload phase for this post is finished.
            if (scImgAdapter.getUpCount() == presenter.model.getImgUrlList().size()) {
                // Image post: closes the wait dialog and submits the gathered URLs on the main
                // thread.
                if (selectType == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissWaitDialog();
                            String imgUrls = presenter.getImgUrl(false);
                            publishSC(imgUrls, "", "", "");
                        }
                    });

                } else if (selectType == 2) {
                    // Video post: the cover has been uploaded, so an OSS token is requested next;
                    // the video itself is sent in the "reqOssToken" branch.
                    if (videoFile != null) {
                        presenter.reqOssToken();
                    }
                }
            } else {
                // Not finished yet, so the next entry is uploaded; upImgTask returns without doing
                // anything once imgUrlNum reaches the size of selectionMedia.
                upImgTask();
            }
        } else if ("reqInsertMaterial".equals(o)) {
            ToastUtil.show(this, "已提交审核");
            //返回
            ActivityUtil.getInstance().exit(this);
        } else if ("reqParCode".equals(o)) {
            // Only the first card entry is used; its value fills the points text at the top.
            List<CardTypeBean> lbs = presenter.model.getCardTypeBeanList();
            if (lbs != null && lbs.size() > 0) {
                CardTypeBean cardTypeBean = lbs.get(0);
                ll_top_notify.setVisibility(View.VISIBLE);
                tv_publish_top.setText("发布成功可获得" + cardTypeBean.getValue() + "个积分");
            }
        } else if ("reqOssToken".equals(o)) {
            OssTokenBean ossTokenBean = presenter.model.getOssTokenBean();
            if (ossTokenBean != null) {
                // Uploads the video file selected in upImgTask; the callback closes the wait
                // dialog whether or not the upload worked.
                BBCHttpUtil.OssUpFile(this, ossTokenBean, videoFile, new VideoUploadI() {
                    @Override
                    public void onSuccess(String videoUrl) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissWaitDialog();
                            }
                        });
                        if (!BBCUtil.isEmpty(videoUrl)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.d("0.0", "视频上传后地址：" + videoUrl);
                                    // getImgUrl(true) supplies the cover URL or URLs, sent as
                                    // videoImgUrl next to the video URL and its length in seconds.
                                    String imgUrls = presenter.getImgUrl(true);
                                    publishSC("", videoUrl, videoTime + "", imgUrls);
                                }
                            });
                        } else {
                            // Shown directly from the callback, not through runOnUiThread.
                            ToastUtil.show(PublishSCActivity.this, "视频上传失败");
                        }

                    }
                });
            }
        } else if ("reqUploadVideoTime".equals(o)) {
            timeDuration = presenter.model.getTimeDuration();
            if (timeDuration != null) {
                // Writes the server limits into the picker's static fields, which clickAddImg
                // reads when it opens the picker; the extension is lowercased first.
                PictureImageGridAdapter.max_live_duration = timeDuration.getMaxDuraton();
                PictureImageGridAdapter.min_live_duration = timeDuration.getShortDuraton();
                PictureImageGridAdapter.extension = timeDuration.getExtension().toLowerCase();
                // The server setting decides whether the add-goods row is shown.
                if (timeDuration.isIfAddGoods()) {
                    ll_add_good.setVisibility(View.VISIBLE);
                } else {
                    ll_add_good.setVisibility(View.GONE);
                }
            }
        } else if ("reqAddGoodsTips".equals(o)) {
            TimeDuration duration = presenter.model.getTimeDuration();
            if (duration != null) {
                new SucaiZhuanGuideDialog(this, presenter.model.getTimeDuration());
            }
        }
    }

    /**
     * Sends the submit request. An image post passes a comma-separated imgUrl, and a video post
     * passes videoUrl, videoTime and videoImgUrl. The reply comes back as "reqInsertMaterial" in
     * update.
     */
    public void publishSC(String imgUrl, String videoUrl, String videoTime, String videoImgUrl) {
        String scContent = et_sccontent.getText().toString();
        String goods = presenter.getGoodBeanIds(goodBeanList);
        String scTitle = et_sctitle.getText().toString();
        // This local list hides the field of the same name, so building the request leaves the
        // adapter's list untouched.
        List<ScImageBean> scImageBeanList = new ArrayList<ScImageBean>();
        showWaitDialog();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("name", scTitle);
        param.put("content", scContent);
        if (!BBCUtil.isEmpty(goods)) {
            param.put("goodsIds", goods);
        }
        // Each comma-separated URL becomes a type-1 entry: "a.jpg,b.jpg" gives two entries.
        if (!BBCUtil.isEmpty(imgUrl)) {
            String[] imgUrls = imgUrl.split(",");
            if (imgUrls != null) {
                for (String imUrl : imgUrls) {
                    ScImageBean scImageBean = new ScImageBean();
                    scImageBean.setImgUrl(imUrl);
                    scImageBean.setType(1);
                    scImageBeanList.add(scImageBean);
                }
            }
        }
        // Only video posts put "type" (2) into the map; the video URL goes under "imgUrl" and also
        // becomes a type-2 entry.
        if (!BBCUtil.isEmpty(videoUrl)) {
            param.put("type", 2);
            param.put("imgUrl", videoUrl);
            param.put("videoTime", videoTime);
            if (!BBCUtil.isEmpty(videoImgUrl)) {
                param.put("videoImgUrl", videoImgUrl);
            }
            ScImageBean scImageBean = new ScImageBean();
            scImageBean.setImgUrl(videoUrl);
            scImageBean.setType(2);
            scImageBeanList.add(scImageBean);
        }
        // All entries are serialized as JSON under userCommentImgs.
        param.put("userCommentImgs", JsonParseUtil.gson3.toJson(scImageBeanList));
        presenter.reqInsertMaterial(param);
    }

    /**
     * Opens the picker for images and videos, from 1 to 9 items, with camera, no cropping and no
     * compression. The current selection is preselected, so the result replaces selectionMedia as
     * a whole. Video length limits come from the static fields that update sets.
     */
    public void clickAddImg() {
        int imgType = PictureMimeType.ofAll();
        PictureSelector.create(this)
                .openGallery(imgType)
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪--true or false
                .compress(false)// 是否压缩--true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .isGif(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectionMedia)
                .minimumCompressSize(100)// 小于 100kb
                .recordVideoSecond(PictureImageGridAdapter.max_live_duration)
                .videoMaxSecond(PictureImageGridAdapter.max_live_duration)
                .videoMinSecond(PictureImageGridAdapter.min_live_duration)
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code passed to forResult in clickAddImg.
                case 188:
                    // Replaces the whole selection, then rebuilds the adapter list and the hint
                    // text to match it.
                    selectionMedia = PictureSelector.obtainMultipleResult(data);
                    getScImageBeanList();
                    scImgAdapter.notifyDataSetChanged();
                    refershBtn();
                    break;
                case REQ_ADD_TJGOOD:
                    if (data != null) {
                        // Adds the single good returned by TjGoodActivity to the end of the list.
                        GoodBean goodBean = (GoodBean) data.getSerializableExtra("goodBean");
                        goodBeanList.add(goodBean);
                        refreshTjGoodList();
                    }
                    break;
            }
        }
    }

    /**
     * Always hides the hint first. It shows again only when timeDuration has loaded and the hint
     * for the type of the first media item is non-empty: the video hint for a video, the image
     * text hint for an image.
     */
    private void refershBtn() {
        tvXhSg.setVisibility(View.GONE);
        if (selectionMedia.size() > 0) {
            if (timeDuration != null) {
                LocalMedia localMedia = selectionMedia.get(0);
                int imgType = PictureMimeType.pictureToVideo(localMedia.getPictureType());
                if (imgType == PictureMimeType.ofVideo() && !BBCUtil.isEmpty(timeDuration.getShortVideoSufruit())) {
                    tvXhSg.setText(timeDuration.getShortVideoSufruit());
                    tvXhSg.setVisibility(View.VISIBLE);
                } else if (imgType == PictureMimeType.ofImage() && !BBCUtil.isEmpty(timeDuration.getImageTextSufruit())) {
                    tvXhSg.setText(timeDuration.getImageTextSufruit());
                    tvXhSg.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Hides the add row once 5 or more goods are listed; for example, 4 goods keep it visible.
     */
    private void refreshTjGoodList() {
        scGoodAdapter.notifyDataSetChanged();
        if (goodBeanList.size() >= 5) {
            ll_add_good.setVisibility(View.GONE);
        } else {
            ll_add_good.setVisibility(View.VISIBLE);
        }
        // Recomputes the ListView height through BaseLangUtil after the number of items changes.
        BaseLangUtil.setListViewHeightBasedOnChildren(lv_xggood);
    }


    /**
     * Builds one entry per selected item, at the same index as in selectionMedia, so the position
     * in a handler message indexes both lists.
     */
    private List<ScImageBean> getScImageBeanList() {
        if (scImageBeanList == null) {
            scImageBeanList = new ArrayList<ScImageBean>();
        } else {
            scImageBeanList.clear();
        }
        boolean b = false;
        if (selectionMedia != null) {
            for (LocalMedia localMedia : selectionMedia) {
                LogUtil.d("0.0", localMedia.getPath());
                String path;
                // Path choice, also used in upImgTask: a cropped but uncompressed item uses the
                // crop path, any compressed item uses the compress path, and anything else uses
                // the original path.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过
                    path = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = localMedia.getCompressPath();
                } else {
                    // 原图
                    path = localMedia.getPath();
                }
                int imgType = PictureMimeType.pictureToVideo(localMedia.getPictureType());
                ScImageBean scImageBean = new ScImageBean();
                // Images become type 1 with imgUrl set, and videos become type 2 with videoUrl
                // set; b records that a video is present.
                if (imgType == PictureMimeType.ofImage()) {
                    scImageBean.setType(1);
                    scImageBean.setImgUrl(path);
                } else if (imgType == PictureMimeType.ofVideo()) {
                    scImageBean.setType(2);
                    scImageBean.setVideoUrl(path);
                    b = true;
                }
                scImageBeanList.add(scImageBean);
            }
        }
        // Adds a type-0 add tile unless a video is present or 9 items are already listed: 3 images
        // give 4 entries, 9 images give 9.
        if (!b && scImageBeanList.size() < 9) {
            ScImageBean scImageBean = new ScImageBean();
            scImageBean.setType(0);
            scImageBeanList.add(scImageBean);
        }
        return scImageBeanList;
    }

    private int videoTime;

    private File videoFile;

    /**
     * Uploads one step of the chain. For an image, it uploads selectionMedia[imgUrlNum] and then
     * increments imgUrlNum. For a video, it picks the cover and uploads that. The result comes
     * back as "uploadImage" in update.
     */
    public void upImgTask() {
        if (selectionMedia == null) {
            return;
        }
        if (imgUrlNum >= selectionMedia.size()) {
            return;
        }
        LocalMedia localMedia = selectionMedia.get(imgUrlNum);
        String path;
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过
            path = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = localMedia.getCompressPath();
        } else {
            // 原图
            path = localMedia.getPath();
        }
        LogUtil.d("0.0", "图片上传：" + path);
        int imgType = PictureMimeType.pictureToVideo(localMedia.getPictureType());
        if (imgType == PictureMimeType.ofImage()) {
            // selectType tells update which way to finish: 1 submits image URLs, 2 goes on to the
            // video upload.
            selectType = 1;
            imgUrlNum++;
            // 上传图片
            showWaitDialog();
            File file = new File(path);
            presenter.executeUploadImage(file, "7");
        } else if (imgType == PictureMimeType.ofVideo()) {
            selectType = 2;
            videoFile = new File(path);
            // getDuration is in milliseconds; integer division keeps whole seconds, so 15800
            // becomes 15.
            videoTime = (int) (localMedia.getDuration() / 1000);
            // With the video as the only item, a frame from PhotoUtil.getVideoFrame is the cover;
            // if none is returned, the chain skips the cover and requests the OSS token at once.
            if (selectionMedia.size() == 1) {
                File file = PhotoUtil.getVideoFrame(path, 1);
                if (file == null) {
                    if (videoFile != null) {
                        showWaitDialog();
                        presenter.reqOssToken();
                    }
                } else {
                    showWaitDialog();
                    presenter.executeUploadImage(file, "7");
                }
            } else {
                // With more items, the item at index 1 is the cover.
                LocalMedia localMedia1 = selectionMedia.get(1);
                String path1;
                if (localMedia1.isCut() && !localMedia1.isCompressed()) {
                    // 裁剪过
                    path1 = localMedia1.getCutPath();
                } else if (localMedia1.isCompressed() || (localMedia1.isCut() && localMedia1.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path1 = localMedia1.getCompressPath();
                } else {
                    // 原图
                    path1 = localMedia1.getPath();
                }
                // When the picker did not report a size, only the image bounds are decoded
                // (inJustDecodeBounds), without loading the pixels.
                if (localMedia1.getWidth() == 0 || localMedia1.getHeight() == 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path1, options);
                    localMedia1.setWidth(options.outWidth);
                    localMedia1.setHeight(options.outHeight);
                }
                // Both sides must be at least 500 px: 800x400 is rejected with a toast, and the
                // chain stops there without showing the wait dialog.
                if (localMedia1.getHeight() < 500 || localMedia1.getWidth() < 500) {
                    LogUtil.i("uploader", "图片路径：" + path1 + "图片宽度：" + localMedia1.getWidth() + "=========" + "图片高度：" + localMedia1.getHeight());
                    ToastUtil.show(this, "封面图宽高不能小于500像素");
                    return;
                }
                File file = new File(path1);
                showWaitDialog();
                presenter.executeUploadImage(file, "7");
            }
        }
    }

    @OnClick({R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                publish();
                break;
        }
    }

    /**
     * Takes messages from the adapters, with msg.arg1 as the row position: what 0 is a tap on a
     * row, 1 removes a media item, 2 removes a good.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int index = msg.arg1;
                    ScImageBean scImageBean = scImageBeanList.get(index);
                    // A tap on the add tile opens the picker, a tap on an image previews the
                    // selection from that index, and a tap on a video plays its original path.
                    if (scImageBean.getType() == 0) {
                        clickAddImg();
                    } else if (scImageBean.getType() == 1) {
                        PictureSelector.create(PublishSCActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(index, selectionMedia, false);
                    } else if (scImageBean.getType() == 2) {
                        LocalMedia localMedia = selectionMedia.get(index);
                        PictureSelector.create(PublishSCActivity.this).externalPictureVideo(localMedia.getPath());
                    }
                    break;
                case 1:
                    int position = msg.arg1;
                    // Checks the bounds first, because the position comes from the adapter; after
                    // a removal, the list and the hint are rebuilt as in onActivityResult.
                    if (scImgAdapter != null && selectionMedia != null && selectionMedia.size() > position) {
                        selectionMedia.remove(position);
                        getScImageBeanList();
                        scImgAdapter.notifyDataSetChanged();
                        refershBtn();
                    }
                    break;
                case 2:
                    int index1 = msg.arg1;
                    // Removes only when the index is in range, then refreshes the list and the
                    // add-row limit.
                    if (index1 < goodBeanList.size()) {
                        goodBeanList.remove(index1);
                        refreshTjGoodList();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Set by upImgTask and read in update's "uploadImage" branch.
     */
    private int selectType;

    @Override
    protected void goBack() {
        // Back asks for confirmation; only confirming closes the screen, and cancelling leaves
        // everything as it is.
        new ConfirmDialog(this, "是否放弃发布？", new ConfirmOKI() {
            @Override
            public void executeOk() {
                ActivityUtil.getInstance().exit(PublishSCActivity.this);
            }

            @Override
            public void executeCancel() {
            }
        });
    }

    @OnClick(R.id.net_work_tip)
    public void clickLoadView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_sc;
    }
}
