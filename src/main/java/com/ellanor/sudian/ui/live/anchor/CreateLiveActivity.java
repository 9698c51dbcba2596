/*
 * Runs the anchor's two-step "create live" screen, or a single edit form when started with isSet,
 * and hands off to the live room at the end. initView reads the intent extras and initData asks
 * the presenter for the live detail. Each server reply then comes back through update() as a
 * string key, and that key moves the flow on: fill in the form, save the info, load the goods,
 * submit, fetch the share info, and then share or enter the room. The cover image goes through
 * pick (2001), copy, crop (1003) and upload, and tmpPath and imageUri carry the file between those
 * activity results.
 */
package com.ellanor.sudian.ui.live.anchor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.PermissionsCheckerUtil;
import com.example.test.andlang.util.PhotoUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.LiveModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.ui.widget.SelectPicPopupWindow;
import com.ellanor.sudian.ui.widget.dialog.BatchSetProductDialog;
import com.ellanor.sudian.ui.widget.dialog.Confirm3Dialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.sudian.util.UMShareUtil;
import com.ellanor.videolab.adapter.LiveVideoProductListAdapter;
import com.ellanor.videolab.bean.GoodBean;
import com.ellanor.videolab.bean.LiveVideoBean;
import com.ellanor.videolab.bean.ShareBean;
import com.ellanor.videolab.myinteface.PermissionListener;
import com.ellanor.videolab.util.LiveVideoPermissionUtil;
import com.ellanor.videolab.widget.dialog.Confirm2Dialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 直播设置界面
 * 1，确认直播信息界面
 * 2，添加商品界面
 */
public class CreateLiveActivity extends BaseLangActivity<LivePresenter> {
    /**
     * Request code used both for the runtime camera and microphone request and for the app
     * settings screen, so onRequestPermissionsResult and onActivityResult both check it.
     */
    public static final int LIVE_VIDEO_PERMISSION_REQUEST_CODE = 1001;
    /**
     * Request code for the live room started in goLiving; its result makes this screen exit with
     * RESULT_OK.
     */
    public static final int LIVING_ROOM_REQUEST_CODE = 1002;
    /**
     * Both of these must be granted before step 1 is shown in create mode; the edit mode in
     * update() does not check them.
     */
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    /**
     * Checked before opening the gallery; if it is missing, a request is made with code 200, whose
     * result is passed only to PhotoUtil.doNext.
     */
    private static final String[] WRITE_EXTERNAL_STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.ll_step1)
    LinearLayout llStep1;
    @BindView(R.id.ll_step2)
    LinearLayout llStep2;
    @BindView(R.id.ll_no_permission)
    LinearLayout llNoPermission;
    @BindView(R.id.rl_step)
    RelativeLayout rlStep;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.lv_product_list)
    ListView lvProductList;
    @BindView(R.id.tv_live_desc)
    TextView tvLiveDesc;
    @BindView(R.id.tv_live_title)
    CleanableEditText tvLiveTitle;
    @BindView(R.id.tv_cover_tip)
    TextView tvCoverTip;
    @BindView(R.id.tv_live_content)
    CleanableEditText tvLiveContent;
    @BindView(R.id.tv_live_start_time)
    TextView tvLiveStartTime;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.line_left)
    View lineLeft;
    @BindView(R.id.line_right)
    View lineRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;

    /**
     * True when editing an existing live: one form with a submit button, no step indicator, and no
     * permission check.
     */
    private boolean isSet;  //是否是设置，非创建
    /**
     * Chooses ManagerLiveRoomActivity over LiveVideoStreamingActivity in goLiving.
     */
    private boolean isManager;  //是否跳转管理界面
    /**
     * Only values 1 and 2 are used, and it becomes 2 only when the goods list reply arrives.
     */
    private int step = 1;   //创建步骤
    private LiveVideoProductListAdapter productListAdapter;
    /**
     * Live id from the intent; it is used for the detail request and the share-info request, while
     * other calls use liveVideoBean.getId().
     */
    private String id;
    /**
     * Set from the detail reply; most later steps dereference it, so they depend on that reply
     * having arrived first.
     */
    private LiveVideoBean liveVideoBean;
    /**
     * Cover URL sent as imgUrl; it is filled either from the existing live or from the upload
     * reply, and checkInfoInput requires it.
     */
    private String coverImgUrl;
    private BatchSetProductDialog batchSetProductDialog;
    /**
     * Tagged goods last sent through the handler; shown in the adapter once the server confirms
     * the tag update.
     */
    private List<GoodBean> setTagGoods;
    private SelectPicPopupWindow menuWindow1;

    @Override
    public void initView() {
        // initTitleBar here gives only a provisional title; update() and goStep replace the title
        // bar once the detail arrives.
        initLoading();
        isSet = getIntent().getBooleanExtra("isSet", false);
        isManager = getIntent().getBooleanExtra("isManager", false);
        id = getIntent().getStringExtra("id");
        if (isSet) {
            initTitleBar("设置");
        } else {
            initTitleBar("确认直播");
        }

        ivNoData.setImageResource(R.mipmap.cart_empty);
        tvNoData.setVisibility(View.VISIBLE);
        tvNoData.setText("暂无直播商品");
        // Returning true consumes every touch on the no-permission overlay, so the form underneath
        // cannot be used while it is visible.
        llNoPermission.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 监听
     * @param o
     * @param arg
     */
    @Override
    public void update(Observable o, Object arg){
        // Detail reply: fills the form, or in create mode gates step 1 behind the camera and
        // microphone permissions.
        if ("reqLiveVideoDetial".equals(arg)){
            liveVideoBean = presenter.model.getLiveVideoBean();
            if (liveVideoBean != null){
                // The start time is multiplied by 1000L to turn seconds into Date milliseconds,
                // and the long literal makes the product a long, e.g. 1500000000 becomes
                // 1500000000000.
                tvLiveStartTime.setText(DateUtil.date(new Date(liveVideoBean.getStartTime()*1000L),"MM-dd HH:mm"));
                if (isSet){ //更新设置
                    if (!BBCUtil.isEmpty(liveVideoBean.getTitle())){
                        tvLiveTitle.setText(liveVideoBean.getTitle());
                        // Moves the cursor to the end of the prefilled title so the user types
                        // after it.
                        tvLiveTitle.setSelection(tvLiveTitle.getText().length());
                    }
                    if (!BBCUtil.isEmpty(liveVideoBean.getDescription())){
                        tvLiveContent.setText(liveVideoBean.getDescription());
                    }
                    if (!BBCUtil.isEmpty(liveVideoBean.getImgUrl())){
                        coverImgUrl = liveVideoBean.getImgUrl();
                        ImageLoadUtils.doLoadImageRound(ivCover, coverImgUrl, getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);
                    }
                    // Edit mode hides the step indicator and uses a submit button that saves
                    // through updateInfo; the reply then only closes the screen.
                    rlStep.setVisibility(View.GONE);
                    initTitleBar(true, "设置", "提交", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (checkInfoInput()){
                                updateInfo();
                            }else {
                                ToastUtil.show(CreateLiveActivity.this,"直播信息未填写完整");
                            }
                        }
                    });
                    llStep1.setVisibility(View.VISIBLE);
                }else {
                    // Both dialog buttons lead to the same runtime request, so the dialog only
                    // explains why the request is made.
                    if (PermissionsCheckerUtil.lacksPermissions(this,PERMISSIONS)){
                        new Confirm3Dialog(this, "请开启相机及麦克风权限,\n开启后才能进行直播", new ConfirmOKI() {
                            @Override
                            public void executeOk() {
                                requestPermission();
                            }

                            @Override
                            public void executeCancel() {
                                requestPermission();
                            }
                        });
                    }else {
                        goStep();
                    }
                }
            }else {
                ToastUtil.show(this,"未获取到直播信息");
            }
        }else if ("updateLiveInfo".equals(arg)){
            if (isSet){ //更新设置
                goBack();
            }else {
                showWaitDialog();
                presenter.reqLiveGoodsList(liveVideoBean.getId()); //获取商品
            }
        }else if ("submitLive".equals(arg)){    //提交直播信息
            showWaitDialog();
            presenter.reqShareInfo(id);
        }else if ("reqLiveGoodsList".equals(arg)){  //获取商品
            // Stores the goods on the bean, where goStep, the publish button and the batch dialog
            // all read them.
            liveVideoBean.setLiveGoods(presenter.model.getGoodsList());
            step = 2;
            goStep();
        }else if ("updateProductsTag".equals(arg)){ //更新商品打标签
            if (productListAdapter != null) {
                productListAdapter.setData(setTagGoods);
                productListAdapter.notifyDataSetChanged();
            }
        }else if ("uploadImage".equals(arg)){
            coverImgUrl = presenter.model.getUpImgUrl();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ImageLoadUtils.doLoadImageRound(ivCover, coverImgUrl, getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);
                }
            });
        }else if ("reqShareInfo".equals(arg)){  //判断是否分享
            ShareBean shareBean = presenter.model.getShareBean();
            // Sharing is attempted only when there is a share command and WeChat is installed and
            // supported; otherwise the room opens at once.
            if (shareBean != null && !BBCUtil.isEmpty(shareBean.getCommand()) && UMShareUtil.getInstance().isWXAppInstalledAndSupported(this)){   //需要分享
                // Marks that the user is leaving for WeChat, so onResume can enter the room on
                // return.
                isOpenShare = true;
                // Type 3 copies the fields into the app's api ShareBean for a mini-program share,
                // which gets no umShareListener from here, so the return through onResume with
                // isOpenShare set is what moves on to goLiving.
                if (shareBean.getType() == 3){//分享到小程序
                    com.ellanor.sudian.model.api.ShareBean shareBean2 = new com.ellanor.sudian.model.api.ShareBean();
                    shareBean2.setMinAppId(shareBean.getMinAppId());
                    shareBean2.setMinPath(shareBean.getMinPath());
                    shareBean2.setLinkUrl(shareBean.getLinkUrl());
                    shareBean2.setTitle(shareBean.getTitle());
                    shareBean2.setDes(shareBean.getDes());
                    shareBean2.setImgUrl(shareBean.getImgUrl());
                    UMShareUtil.getInstance().umengShareMin(CreateLiveActivity.this, shareBean2, SHARE_MEDIA.WEIXIN,0);
                }else {
                    // Plain text share of the command; its listener enters the room on a result or
                    // on cancel.
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText(shareBean.getCommand())
                            .setCallback(umShareListener).share();
                }
            }else {  //不需要直接进入直播
                isOpenShare = false;
                goLiving();
            }
        }
    }

    /**
     * Set before leaving for a share and cleared by goLiving, so onResume starts the room only
     * once per share.
     */
    private boolean isOpenShare ;
    /**
     * onResult and onCancel both enter the room; onStart and onError do nothing here.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            goLiving();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            goLiving();
        }
    };

    /**
     * 更新直播信息
     */
    private void updateInfo() {
        // Sends the trimmed title and description with the cover URL and live id; the reply comes
        // back as updateLiveInfo.
        showWaitDialog();
        Map<String,Object> params = new HashMap<>();
        params.put("description",tvLiveContent.getText().toString().trim());
        params.put("imgUrl", coverImgUrl);
        params.put("id",liveVideoBean.getId());
        params.put("title",tvLiveTitle.getText().toString().trim());
        presenter.updateLiveInfo(params);
    }

    /**
     * 检查输入
     * @return
     */
    private boolean checkInfoInput() {
        // All three fields must be non-empty after trimming; whitespace-only input counts as
        // empty.
        if (BBCUtil.isEmpty(tvLiveTitle.getText().toString().trim())){
            return false;
        }
        if (BBCUtil.isEmpty(tvLiveContent.getText().toString().trim())){
            return false;
        }
        return !BBCUtil.isEmpty(coverImgUrl);
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        // LiveVideoPermissionUtil finishes this request when onRequestPermissionsResult forwards
        // request code 1001 to it.
        LiveVideoPermissionUtil.getInstance().requestRunPermission(this, PERMISSIONS, LIVE_VIDEO_PERMISSION_REQUEST_CODE, new PermissionListener() {
            @Override
            public void onGranted() {
                // The step indicator is shown again here, and goStep draws whatever step is
                // current.
                rlStep.setVisibility(View.VISIBLE);
                goStep();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // Denial shows the overlay whose button opens the app settings; onActivityResult
                // checks again when the user comes back.
                llNoPermission.setVisibility(View.VISIBLE);
                initTitleBar("确认直播");
                LogUtil.i("devtag","onDenied=======");
                for (String item:deniedPermissions){
                    LogUtil.i("devtag",item);
                }
                LogUtil.i("devtag","onDenied=====end");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the live permission code goes to LiveVideoPermissionUtil, while PhotoUtil.doNext
        // gets every result, including code 200 from selectImage.
        if (requestCode == LIVE_VIDEO_PERMISSION_REQUEST_CODE) {
            LiveVideoPermissionUtil.getInstance().onRequestPermissionsResult(permissions, grantResults);
        }
        PhotoUtil.getInstance().doNext(requestCode, grantResults);
    }

    /**
     * 更新步骤
     */
    private void goStep() {
        // The tip is hidden first and shown again only for step 1.
        ll_tip.setVisibility(View.GONE);
        // Step 1 prefills the form from the bean and shows step 1 with the indicator marked
        // incomplete; "下一步" validates, hides the form and saves, and the save reply then loads the
        // goods.
        if (step == 1){ //确认直播信息
            ll_tip.setVisibility(View.VISIBLE);
            if (!BBCUtil.isEmpty(liveVideoBean.getTitle())){
                tvLiveTitle.setText(liveVideoBean.getTitle());
                tvLiveTitle.setSelection(tvLiveTitle.getText().length());
            }
            if (!BBCUtil.isEmpty(liveVideoBean.getDescription())){
                tvLiveContent.setText(liveVideoBean.getDescription());
            }
            if (!BBCUtil.isEmpty(liveVideoBean.getImgUrl())){
                coverImgUrl = liveVideoBean.getImgUrl();
                ImageLoadUtils.doLoadImageRound(ivCover, coverImgUrl, getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);
            }
            llStep1.setVisibility(View.VISIBLE);
            llStep2.setVisibility(View.GONE);
            lineLeft.setBackgroundResource(R.color.line_grey2);
            ivCenter.setImageResource(R.mipmap.create_live_step_uncomplate);
            initTitleBar(true, "确认直播", "下一步", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkInfoInput()){
                        // The form is hidden before the save reply comes back, so step 2 replaces
                        // it once the goods load.
                        llStep1.setVisibility(View.GONE);
                        updateInfo();
                    }else {
                        ToastUtil.show(CreateLiveActivity.this,"直播信息未填写完整");
                    }
                }
            });
        }else { //加载商品
            // With no goods, only the empty view is shown; llStep2 stays hidden, and publishing
            // then goes through a confirm dialog.
            if (liveVideoBean.getLiveGoods() != null && liveVideoBean.getLiveGoods().size() > 0){
                // The handler lets the adapter send messages 4 and 99 back to this activity.
                productListAdapter = new LiveVideoProductListAdapter(CreateLiveActivity.this, liveVideoBean.getLiveGoods(),0, handler);
                productListAdapter.setFromType(2);

                lvProductList.setAdapter(productListAdapter);
                rlNodata.setVisibility(View.GONE);
                llStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.VISIBLE);
            }else {
                rlNodata.setVisibility(View.VISIBLE);
            }
            // Marks the indicator as complete for step 2.
            lineLeft.setBackgroundResource(R.color.colorRedMain);
            ivCenter.setImageResource(R.mipmap.create_live_step_complate);
            initTitleBar(true, "确认直播", "确认发布", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no goods, publishing needs confirmation: executeCancel submits and
                    // executeOk does nothing, and the ok and cancel buttons get the texts 取消 and
                    // 确定.
                    if(liveVideoBean.getLiveGoods()==null||liveVideoBean.getLiveGoods().size()==0){
                        Confirm2Dialog confrim = new Confirm2Dialog(CreateLiveActivity.this, "您的直播还未绑定商品，\n请确认发布", new com.ellanor.videolab.myinteface.ConfirmOKI() {
                            @Override
                            public void executeOk() {

                            }

                            @Override
                            public void executeCancel() {
                                showWaitDialog();
                                presenter.submitLive(liveVideoBean.getId());  //提交直播信息
                            }
                        });
                        confrim.setDialogOkBtnText("取消");
                        confrim.setDialogCancelBtnText("确定");
                    }else{
                        showWaitDialog();
                        presenter.submitLive(liveVideoBean.getId());  //提交直播信息
                    }
                }
            });
        }
    }


    @Override
    public void initPresenter() {
        presenter = new LivePresenter(this, LiveModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_live;
    }

    @Override
    public void initData() {
        // Starts the whole flow; the reply is handled in update() under the key
        // reqLiveVideoDetial.
        showWaitDialog();
        presenter.reqLiveVideoDetial(id);   //获取直播详情
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {

            switch (msg.what) {
                // Message 4 carries the tagged goods, which are sent as a JSON array of {tagName,
                // id} objects; for example, two goods give two objects. A null or empty list sends
                // nothing.
                case 4: //更新打好的商品列表
                    setTagGoods = (List<GoodBean>) msg.obj;
                    if (setTagGoods != null && setTagGoods.size() > 0) {
                        List<Map<String, String>> post = new ArrayList<>();
                        for (GoodBean good : setTagGoods) {
                            Map<String, String> each = new HashMap<>();
                            each.put("tagName", good.getTagName());
                            each.put("id", good.getId());
                            post.add(each);
                        }
                        presenter.updateProductsTag(JsonParseUtil.gson3.toJson(post));
                    }
                    break;
                case 99:
                    // Message 99 carries a product id, which is routed as the in-app link
                    // app?gotype=1&id=<id>.
                    String uri = "app?gotype=1&id=" + msg.obj.toString();
                    SDJumpUtil.goWhere(CreateLiveActivity.this, uri);
                    break;
            }
        }

    };

    @OnClick({R.id.btn_open_setting,R.id.rl_select_cover,R.id.btn_batch_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open_setting:   //设置权限
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                // Opens this app's settings page and uses the permission request code, so
                // onActivityResult checks the permissions again on return.
                startActivityForResult(intent,LIVE_VIDEO_PERMISSION_REQUEST_CODE);
                break;
            case R.id.rl_select_cover:    //选择封面
                selectImage();
                break;
            case R.id.btn_batch_set:
                // The first click only builds the dialog from the loaded goods; later clicks call
                // showDialog on the same instance, so the goods list it shows is fixed at that
                // first build.
                if (batchSetProductDialog == null) {
                    if (liveVideoBean.getLiveGoods() != null && liveVideoBean.getLiveGoods().size() > 0) {
                        batchSetProductDialog = new BatchSetProductDialog(this, liveVideoBean.getLiveGoods(), handler);
                    } else {
                        ToastUtil.show(this, "没有直播商品，请联系运营");
                    }
                } else {
                    batchSetProductDialog.showDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择图片
     */
    private void selectImage(){
        // The gallery opens only once storage write permission is granted; otherwise only a
        // request with code 200 is made.
        if (lacksPermissions(this, WRITE_EXTERNAL_STORAGE_PERMISSIONS)) {
            //不具有获取sd卡权限
            ActivityCompat.requestPermissions(this, WRITE_EXTERNAL_STORAGE_PERMISSIONS, 200);
        } else {
            selectPhoto();
        }
    }
    /**
     * 获取相册的Intent
     */
    private void selectPhoto() {
        try {
            // Picks any image from external media; the result comes back as request code 2001.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            startActivityForResult(intent, 2001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 判断是否没有权限
     * 有权限  -  false
     * 没有权限 - true
     *
     * @param context
     * @param permissions 要判断的权限
     */
    private boolean lacksPermissions(Context context, String... permissions) {
        // Returns true at the first permission that is denied; an empty list returns false.
        for (String permission : permissions) {
            if (lacksPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    @TargetApi(23)
    private boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
// ========================================上传图片==============================================

    private Uri imageUri;
    /**
     * 判断是否是高清图片
     *
     * @param path
     * @return
     */
    private boolean getOkImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int h = options.outHeight;
        int w = options.outWidth;
        if (h>500&&w>500) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the permissions again whatever resultCode the settings screen returned.
        if (requestCode == LIVE_VIDEO_PERMISSION_REQUEST_CODE) {
            if (!PermissionsCheckerUtil.lacksPermissions(this,PERMISSIONS)){
                llNoPermission.setVisibility(View.GONE);
                goStep();
            }else {
                llNoPermission.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == LIVING_ROOM_REQUEST_CODE){
            // Leaving the live room closes this screen with RESULT_OK through ActivityUtil.
            ActivityUtil.getInstance().exitResult(this,getIntent(),RESULT_OK);
        }
        if (resultCode == RESULT_OK) {
            // A picked image is resolved to a file path, checked for size, copied into the app
            // image folder as <millis>.jpg, and then sent to the crop screen.
            if (requestCode == 2001) {
                try {
                    Uri uri = getUri(data, getContentResolver());
                    if (uri != null) {
                        String path = getFilePathFromContentUri(uri, this.getContentResolver());
                        if (!getOkImage(path)) {
                            ToastUtil.show(this, "请上传宽高大于500的图片");
                            return;
                        }
                        File file = new File(path);

                        // tmpPath is kept in a field because the crop result (1003) must find the
                        // same file name later.
                        tmpPath = System.currentTimeMillis() + ".jpg";
                        File f = copyFile(file, tmpPath);
                        if (f == null) {
                            return;
                        }
                        // The crop output is written back to the copy, so the original gallery
                        // file is left unchanged.
                        imageUri = file2Uri(this, f);
                        crop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1003) {   //上传
                try {
                    // Reads the cropped copy back through imageUri and uploads it; the reply comes
                    // back as uploadImage.
                    File img = getFileFromUri(this, imageUri, tmpPath);
                    if (img != null) {
                        showWaitDialog();
                        presenter.executeUploadImage(img, "8");
                    } else {
                        ToastUtil.show(this, "操作失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*
    截图
     */
    private void crop() {

        // Requests a square crop at 500x500 written back into imageUri; the grant flags let the
        // crop app read and write that URI.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("output", imageUri);
        startActivityForResult(intent, 1003);
    }
    /**
     * 获取图片File
     *
     * @param context
     * @param imageUri ImageUri
     * @return File
     * @throws Exception
     * 处理path变为用ImageUri获取出bitmap并保存
     */
    private File getFileFromUri(Context context, Uri imageUri, String tmpName) throws Exception {
        // From API 24 the content URI is decoded and saved again as JPEG under tmpName; below that
        // the file URI's path is used as is.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                InputStream input = context.getContentResolver().openInputStream(imageUri);
                Bitmap mBitmap;
                try {
                    mBitmap = BitmapFactory.decodeStream(input);
                } finally {
                    if (input != null) {
                        input.close();
                    }
                }
                if (mBitmap != null) {
                    if (saveBitmap(mBitmap, tmpName)) {
                        return new File(getImgFileDir(), tmpName);
                    }
                }
            } catch (Exception e) {
                // If the full decode throws, it decodes again at half width and height, e.g.
                // 2000x2000 becomes 1000x1000, a quarter of the pixels.
                BitmapFactory.Options options= new BitmapFactory.Options();
                options.inSampleSize = 2;
                InputStream input = context.getContentResolver().openInputStream(imageUri);
                Bitmap mBitmap;
                try {
                    mBitmap = BitmapFactory.decodeStream(input, null, options);
                } finally {
                    if (input != null) {
                        input.close();
                    }
                }
                if (mBitmap != null) {
                    if (saveBitmap(mBitmap, tmpName)) {
                        return new File(getImgFileDir(), tmpName);
                    }
                }
            }
        } else {
            return new File(imageUri.getPath());
        }
        // Null means the decode returned no bitmap or the save failed; the caller shows 操作失败.
        return null;
    }
    /**
     * Replaces any file with the same name, creates the folder with a single-level mkdir, and
     * writes JPEG at quality 50; it returns false on IO errors.
     */
    public static boolean saveBitmap(Bitmap bm, String fileName) {
        File myCaptureFile = new File(getImgFileDir(), fileName);
        if (myCaptureFile.exists()) {
            myCaptureFile.delete();
        }
        if (!getImgFileDir().exists()) {
            getImgFileDir().mkdir();
        }
        try {
            myCaptureFile.createNewFile();
            FileOutputStream bos = new FileOutputStream(myCaptureFile);
            // 图像压缩比率, 此时，该图像质量比为50
            bm.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
            bos.close();
            return true;
        } catch (FileNotFoundException e) {
            Log.d("0.0", "" + e);
            return false;
        } catch (IOException e) {
            Log.d("0.0", "" + e);
            return false;
        }
    }

    /**
     * Name of the working copy, shared between the pick result and the crop result.
     */
    private String tmpPath;
    /**
     * 图片设置
     */
    private static String tmpImageDir = "sdplay";
    /**
     * Cached on first use by getImgFileDir and kept for the rest of the process.
     */
    private static File imageDir = null;

    /**
     * @param context
     * @param file    文件
     * @return File path URI
     * 获取图片Uri
     */
    private Uri file2Uri(Context context, File file) {
        // From API 24 the other app must get a content URI, so FileProvider is used with the
        // authority processName + ".fileProvider", which must match the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getApplicationInfo().processName + ".fileProvider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Copies src into the image folder under dst by channel transfer, replacing any old file; it
     * returns null only when src is null.
     */
    private File copyFile(File src, String dst) {
        if (src == null) {
            return null;
        }
        if (!getImgFileDir().exists()) {
            getImgFileDir().mkdir();
        }

        File f2 = new File(getImgFileDir(), dst);

        if (f2.exists()) {
            f2.delete();
        }

        try {
            f2.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileInputStream infile = null;
        FileOutputStream outfile = null;
        FileChannel in = null;
        FileChannel out = null;
        try {
            infile = new FileInputStream(src);
            in = infile.getChannel();
            outfile = new FileOutputStream(f2);
            out = outfile.getChannel();
            in.transferTo(0, in.size(), out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f2;
    }

    public static File getImgFileDir() {
        if (imageDir == null) {
            // Both branches build the same path under external storage; the state check does not
            // change the result.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                imageDir = new File(Environment.getExternalStorageDirectory(), tmpImageDir);
            } else {
                imageDir = new File((Environment.getExternalStorageDirectory().getAbsolutePath()), tmpImageDir);
            }
        }
        return imageDir;
    }

    /**
     * @param uri
     * @param resolver
     * @return File 文件Path
     * 通过Uri解析出文件Path
     */
    private String getFilePathFromContentUri(Uri uri, ContentResolver resolver) {
        // Looks up the DATA column of the first row; the returned path feeds the size check and
        // the copy.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = resolver.query(uri, projection, null, null, null);
        String filePath;
        try {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(projection[0]);
            filePath = cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
        return filePath;
    }

    /**
     * @param intent
     * @param resolver
     * @return Uri file
     * 处理path变为用ImageUri
     */
    private Uri getUri(Intent intent, ContentResolver resolver) {
        Uri uri = intent.getData();
        String type = intent.getType();
        if (uri.getScheme().equals("file") && (type.contains("image/"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = resolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                // If several rows match, the last _ID wins, and 0 means no row matched, so the
                // original URI is kept.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));

                }
                cur.close();
                if (index != 0) {
                    Uri uri_temp = Uri.parse("content://media/external/images/media/"
                            + index);
                    if (uri_temp != null) {
                        uri = uri_temp;
                    }
                }
            }
        }
        return uri;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from WeChat lands here, and this is what enters the room after a share.
        if (isOpenShare){
            goLiving();
        }
    }

    /**
     * 进入直播
     */
    private void goLiving() {
        // Clearing the flag first keeps a later onResume from starting the room again.
        isOpenShare = false;
        Intent intent = new Intent();
        if (isManager){
            intent.setClass(CreateLiveActivity.this, ManagerLiveRoomActivity.class);
        }else {
            intent.setClass(CreateLiveActivity.this, LiveVideoStreamingActivity.class);
        }
        intent.putExtra("id",liveVideoBean.getId());
        // Started for a result with LIVING_ROOM_REQUEST_CODE so this screen can close itself once
        // the room finishes.
        ActivityUtil.getInstance().startResult(this,intent,LIVING_ROOM_REQUEST_CODE);
    }

}
