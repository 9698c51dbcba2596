/*
 * Lets the user review each item of one order, attach pictures or a video, and submit every review
 * in one batch after the media is uploaded. Order details arrive through update(), which builds
 * one list row per goods entry. The list adapter reports taps back through the Handler. publish()
 * checks the rows and copies them, then startUp(), upImgTask() and the upload branches of update()
 * form a loop. The loop walks the rows one at a time, uploads each row's media before moving on,
 * and ends in publishSC(). listPostion and imgUrlNum are the shared cursors of that loop.
 */
package com.ellanor.sudian.go.ui.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.OrderShareAdapter;
import com.ellanor.sudian.model.api.CardTypeBean;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.api.OssTokenBean;
import com.ellanor.sudian.model.api.ScImageBean;
import com.ellanor.sudian.model.go.OrderShareBean;
import com.ellanor.sudian.model.local.PublishSCModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.myinterface.VideoUploadI;
import com.ellanor.sudian.presenter.PublishSCPresenter;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class OrderShareActivity extends BaseLangActivity<PublishSCPresenter> {
    @BindView(R.id.lv_order_share)
    ListView lv_order_share;
    @BindView(R.id.lang_tv_right)
    TextView lang_tv_right;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_top_tip)
    TextView tv_top_tip;
    private OrderShareAdapter orderShareAdapter;
    private long tradeId;
    private int type;
    /**
     * Row index of the item whose add-image slot was last tapped; onActivityResult stores the
     * gallery selection on this row.
     */
    private int goodPosition;
    /**
     * Video waiting for an OSS token; the reqOssToken branch of update() uploads it once the token
     * arrives.
     */
    private File videoFile;
    /**
     * Copy of the rows taken by publish(), walked by the upload loop and finally sent to the
     * server in one batch.
     */
    private List<OrderShareBean> orderShareNewList;
    /**
     * Index in orderShareNewList of the row whose media is being uploaded; publish() sets it to -1
     * so the first startUp() moves it to 0.
     */
    private int listPostion;

    //设置 屏幕根布局
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_share;
    }

    //    业务处理回调
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0://添加图片或预览
                    int position = msg.arg1;
                    int selectionPosition = msg.arg2;
                    goodPosition = selectionPosition;
                    OrderShareBean orderShareBean = orderShareAdapter.getItem(selectionPosition);
                    ScImageBean scImageBean = orderShareBean.getUserCommentImgs().get(position);
                    // The slot kind picks the action: 0 is the add slot and opens the gallery with
                    // the current selection, 1 previews the row's selected pictures starting at
                    // this index, and 2 plays the video at this index.
                    if (scImageBean.getType() == 0) {
                        clickAddImg(orderShareBean.getSelectionMedia());
                    } else if (scImageBean.getType() == 1) {
                        PictureSelector.create(OrderShareActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, orderShareBean.getSelectionMedia(), false);
                    } else if (scImageBean.getType() == 2) {
                        LocalMedia localMedia = orderShareBean.getSelectionMedia().get(position);
                        PictureSelector.create(OrderShareActivity.this)
                            .externalPictureVideo(localMedia.getPath());
                    }
                    break;
                case 1:
                    int im = msg.arg1;
                    int listPosition = msg.arg2;
                    OrderShareBean orderShareBean1 = orderShareAdapter.getItem(listPosition);
                    // These guards drop a delete whose row or index no longer exists before
                    // remove() could throw, e.g. arg1 3 on a row holding three items.
                    if (orderShareBean1 == null) {
                        return;
                    }
                    if (orderShareBean1.getSelectionMedia() == null) {
                        return;
                    }
                    if (orderShareBean1.getSelectionMedia().size() <= im) {
                        return;
                    }
                    orderShareBean1.getSelectionMedia().remove(im);
                    orderShareAdapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initView() {
        initLoading();
        initTitleBar(true, "评价晒单", "发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        lang_tv_right.setTextColor(getResources().getColor(R.color.colorRedMain));
        // The points banner stays hidden until the reqParCode reply supplies a value.
        ll_top.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        //实例化presenter和model
        presenter = new PublishSCPresenter(this, PublishSCModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to tradeId 0 and type 1.
            tradeId = intent.getLongExtra("tradeId", 0L);
            type = getIntent().getIntExtra("type", 1);
        }
        showWaitDialog();
        // Both replies arrive later in update(), keyed by the request name.
        presenter.reqOrderDetial(tradeId, type);
        presenter.reqParCode(12);
    }

    @Override
    public void update(Observable observable, Object object) {
        if ("reqOrderDetial".equals(object)) {
            OrderBean orderBean = presenter.model.getOrderBean();
            // The adapter gets the Handler so that row taps come back here as messages.
            orderShareAdapter = new OrderShareAdapter(this, getOrderShareBean(orderBean), handler);
            lv_order_share.setAdapter(orderShareAdapter);
        } else if ("uploadImage".equals(object)) {
            OrderShareBean orderShareBean = orderShareNewList.get(listPostion);
            List<LocalMedia> localMedia = orderShareBean.getSelectionMedia();
            // Each image upload adds one URL, so equal counts mean every picture of this row is
            // done; e.g. three pictures take three uploads, and only after the third reply are
            // they replaced by three type-1 entries and the loop moves to the next row.
            if (localMedia.size() == presenter.model.getImgUrlList().size()) {
                List<ScImageBean> imgList = new ArrayList<>();
                for (String url : presenter.model.getImgUrlList()) {
                    ScImageBean imageBean = new ScImageBean();
                    imageBean.setImgUrl(url);
                    imageBean.setType(1);
                    imgList.add(imageBean);
                }
                orderShareBean.setUserCommentImgs(imgList);
                startUp();
            } else {
                // Otherwise upload the next picture; upImgTask already advanced imgUrlNum.
                upImgTask(localMedia);
            }
        } else if ("reqOssToken".equals(object)) {
            OssTokenBean bean = presenter.model.getOssTokenBean();
            // With no token the video is not uploaded and startUp() is not called.
            if (bean != null) {//视频上传
                BBCHttpUtil.OssUpFile(this, bean, videoFile,
                    new VideoUploadI() {
                        @Override
                        public void onSuccess(String url) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissWaitDialog();
                                }
                            });
                            // A non-empty URL replaces the row's comment images with a single
                            // type-2 entry holding the video URL and continues with the next row;
                            // an empty URL shows a failure toast and startUp() is not called.
                            if (!BBCUtil.isEmpty(url)) {
                                OrderShareBean orderShareBean = orderShareNewList.get(listPostion);
                                List<ScImageBean> imgList = new ArrayList<>();
                                ScImageBean imageBean = new ScImageBean();
                                imageBean.setImgUrl(url);
                                imageBean.setType(2);
                                imgList.add(imageBean);
                                orderShareBean.setUserCommentImgs(imgList);
                                startUp();
                            } else {
                                ToastUtil.show(OrderShareActivity.this, "视频上传失败");
                            }

                        }
                    });
            }
        } else if ("reqSaveBatchForTrade".equals(object)) {
            ToastUtil.show(this, "已提交审核");
            // Closes the screen and reports RESULT_OK to the caller.
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        } else if ("reqParCode".equals(object)) {
            List<CardTypeBean> cardTypeBeanList = presenter.model.getCardTypeBeanList();
            // Only the first entry's value is shown in the banner.
            if (cardTypeBeanList != null && cardTypeBeanList.size() > 0) {
                CardTypeBean bean = cardTypeBeanList.get(0);
                ll_top.setVisibility(View.VISIBLE);
                tv_top_tip.setText("发布成功可获得" + bean.getValue() + "个积分");
            }
        }
    }

    /**
     * Final step of the upload loop, reached from startUp() once every row is processed; sends the
     * whole list in one request whose reply closes the screen.
     */
    public void publishSC() {
        if (orderShareNewList == null) {
            return;
        }
        showWaitDialog();
        presenter.reqSaveBatchForTrade(orderShareNewList);
    }

    /**
     * Handles the title-bar publish button: checks every row, builds orderShareNewList and starts
     * the upload loop; any failed check shows a toast and returns before anything is uploaded.
     */
    private void publish() {
        //防快速点击
        if (ButtonUtil.isFastDoubleClick2()) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        if (presenter == null) {
            return;
        }
        if (orderShareAdapter == null) {
            return;
        }
        List<OrderShareBean> list = orderShareAdapter.data;
        if (list == null) {
            return;
        }
        orderShareNewList = new ArrayList<>();
        OrderBean orderBean = presenter.model.getOrderBean();
        for (OrderShareBean orderShareBean : list) {
            String text = orderShareBean.getContent();
            List<LocalMedia> selectionMedia = orderShareBean.getSelectionMedia();
            int postTimelyLevel = orderShareBean.getPostTimelyLevel();//配送时效评分
            int serviceAttrLevel = orderShareBean.getServiceAttrLevel();//配送服务评分
            String serviceComment = orderShareBean.getServiceComment();//配送服务评分语
            // For an order with trade property 1 both delivery ratings are required, and a rating
            // under 4 also requires a written comment; e.g. timeliness 5 and service 3 with an
            // empty comment is rejected.
            if (orderBean.getTradeProperty() == 1) {
                if (postTimelyLevel == 0 || serviceAttrLevel == 0) {
                    ToastUtil.show(this, "请对配送服务满意度进行评价");
                    return;
                }
                if (postTimelyLevel < 4 || serviceAttrLevel < 4) {
                    if (BBCUtil.isEmpty(serviceComment)) {
                        ToastUtil.show(this, "请对配送服务进行评价");
                        return;
                    }
                }
            }
            orderShareNewList.add(orderShareBean);
        }
        listPostion = -1;
        startUp();
    }

    /**
     * Advances to the next row. A row with media resets the per-row upload state and starts
     * uploading, a row without media is skipped by recursion, and past the last row the batch is
     * submitted. Each row's finished upload calls back into this method.
     */
    public void startUp() {
        listPostion++;
        if (listPostion < orderShareNewList.size()) {
            OrderShareBean orderShareBean = orderShareNewList.get(listPostion);
            if (orderShareBean.getSelectionMedia() != null && orderShareBean.getSelectionMedia().size() > 0) {
                // Clearing the presenter's URL list and imgUrlNum makes the count check in
                // update() apply to this row only.
                presenter.clearUpImgList();
                imgUrlNum = 0;
                upImgTask(orderShareBean.getSelectionMedia());
            } else {
                startUp();
            }
        } else {
            publishSC();
        }
    }

    private int imgUrlNum = 0;//上传图片时，当前上传的List<LocalMedia>下标

    /**
     * Uploads the media at imgUrlNum in list, and does nothing if the index is past the end. A
     * picture goes through executeUploadImage and its reply comes back as uploadImage. A video
     * first requests an OSS token and is uploaded in the reqOssToken branch.
     */
    public void upImgTask(List<LocalMedia> list) {
        if (list == null) {
            return;
        }
        if (imgUrlNum >= list.size()) {
            return;
        }
        LocalMedia media = list.get(imgUrlNum);
        String path;
        // Uses the cropped file when the media is only cropped, the compressed file whenever it is
        // compressed, and otherwise the original path.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();//裁剪过
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        LogUtil.d("0.0", "图片上传：" + path);
        // This local type is the media kind and hides the order type field.
        int type = PictureMimeType.pictureToVideo(media.getPictureType());
        if (type == PictureMimeType.ofImage()) {
            // Advancing before the request lets the uploadImage reply, which calls back into this
            // method, pick the next picture; the video branch does not advance.
            imgUrlNum++;
            showWaitDialog();
            File f = new File(path);
            presenter.executeUploadImage(f, "7");
        } else if (type == PictureMimeType.ofVideo()) {
            videoFile = new File(path);
            if (videoFile != null) {
                showWaitDialog();
                presenter.reqOssToken();
            }
        }
    }

    //    添加图片-------------------------------------------------------------------
    public void clickAddImg(List<LocalMedia> selectionMedia) {
        // Opens the picture selector for one to nine pictures or videos, with the row's current
        // selection already checked; the result comes back to onActivityResult under request code
        // 188.
        int mode = PictureMimeType.ofAll();
        PictureSelector.create(OrderShareActivity.this)
            .openGallery(mode)
            .theme(R.style.picture_default_style)
            .maxSelectNum(9)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)//是否可预览图片
            .previewVideo(true)//是否可预览视频
            .enablePreviewAudio(true) // 是否可播放音频
            .isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)
            .compress(false)
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .isGif(true)// 是否显示gif图片
            .showCropFrame(true)
            .showCropGrid(true)
            .openClickSound(false)
            .selectionMedia(selectionMedia)// 是否传入已选图片
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .recordVideoSecond(PictureImageGridAdapter.max_live_duration)//视频录制时长
            .videoMaxSecond(PictureImageGridAdapter.max_live_duration)
            .videoMinSecond(PictureImageGridAdapter.min_live_duration)
            .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // goodPosition, set when the add slot was tapped, picks the row, and the new
                    // selection replaces its whole media list.
                    OrderShareBean orderShareBean = orderShareAdapter.getItem(goodPosition);
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    orderShareBean.setSelectionMedia(selectList);
                    orderShareAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    protected void goBack() {
        // Leaving asks for confirmation; OK closes the screen and cancel keeps it open.
        new ConfirmDialog(this, "是否放弃发布？", new ConfirmOKI() {
            @Override
            public void executeOk() {
                ActivityUtil.getInstance().exit(OrderShareActivity.this);
            }

            @Override
            public void executeCancel() {

            }
        });
    }

    //    构造晒单
    private List<OrderShareBean> getOrderShareBean(OrderBean orderBean) {
        // Builds one row per goods entry: it copies name, image, price, unit and ids, sets the
        // rating to 5 and stores the trade id as text. A null order gives an empty list.
        List<OrderShareBean> orderShareBeanList = new ArrayList<>();
        if (orderBean == null) {
            return orderShareBeanList;
        }
        List<OrderGoodBean> goodsList = orderBean.getGoodsList();
        for (OrderGoodBean orderGoodBean : goodsList) {
            OrderShareBean bean = new OrderShareBean();
            bean.setGoodName(orderGoodBean.getTradeName());
            bean.setGoodsImgUrl(orderGoodBean.getGoodsImgUrl());
            bean.setSellPrice(orderGoodBean.getSellPrice());
            bean.setUnit(orderGoodBean.getUnit());
            bean.setTargetId("" + orderBean.getTradeId());
            bean.setGoodsId(orderGoodBean.getGoodsId());
            bean.setCommentLevel(5);
            bean.setTradeProperty(orderBean.getTradeProperty());
            orderShareBeanList.add(bean);
        }
        return orderShareBeanList;
    }

}
