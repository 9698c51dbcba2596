/*
 * Shows and edits the signed-in user's profile: nickname, avatar, sex, address, community,
 * signature and tags. initData asks the LoginPresenter for the account, and the presenter reports
 * back through update() with a tag string such as "getUserAccountInfo" or "uploadImage". Editing
 * screens are started for a result and read back in onActivityResult. The avatar goes through
 * several steps in order: the popup sends a message to the handler, the handler takes a photo or
 * picks one, the result is cropped in place at imageUri, then read into imageCache, compressed and
 * uploaded on an executor thread. The fields userAccount, imageUri and imageCache are shared along
 * this path.
 */
package com.ellanor.sudian.ui.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BitmapUtil;
import com.example.test.andlang.util.FileUtil;
import com.example.test.andlang.util.ImageUtil;
import com.example.test.andlang.util.PermissionsCheckerUtil;
import com.example.test.andlang.util.PicSelUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.StorageUtils;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.go.ui.team.MapAddrActivity;
import com.ellanor.sudian.model.api.ProvinceBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.myinterface.WheelCommonI;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.SelectPicPopupWindow;
import com.ellanor.sudian.ui.widget.WheelAddrOnline;
import com.ellanor.sudian.ui.widget.WheelCommon;
import com.ellanor.sudian.ui.widget.wheel.SelectAddressInterface;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;

import java.io.File;
import java.util.List;
import java.util.Observable;

/**
 * 个人信息
 */
public class MineInfoActivity extends BaseLangActivity<LoginPresenter> {

    /**
     * Activity request codes; each target screen gets its own value so onActivityResult can tell
     * the results apart.
     */
    private final int REQ_NICKNAME = 200;//昵称请求
    private final int REQ_SIGN = 300;//个人签名
    private final int REQ_TAG = 400;
    /**
     * Hex for 500, which keeps it apart from 100, 101, 103, 200, 300 and 400 used elsewhere in
     * this class.
     */
    private final int REQ_MAP = 0x01f4;

    @BindView(R.id.tv_mine_nickvalue)
    TextView tv_mine_nickvalue;//用户昵称
    @BindView(R.id.iv_mine_iconvalue)
    CircleImageView iv_mine_iconvalue;//用户头像
    @BindView(R.id.tv_mine_sexvalue)
    TextView tv_mine_sexvalue;//用户性别
    @BindView(R.id.tv_mine_addrcvalue)
    TextView tv_mine_addrcvalue;
    /**
     * The *_dot views are markers shown while the matching profile item is still unset and hidden
     * once it has a value.
     */
    @BindView(R.id.tv_addrc_dot)
    TextView tv_addrc_dot;
    @BindView(R.id.tv_myqm_dot)
    TextView tv_myqm_dot;
    @BindView(R.id.tv_mybq_dot)
    TextView tv_mybq_dot;

    @BindView(R.id.tv_mine_xiaoquvalue)
    TextView tv_mine_xiaoquvalue;
    @BindView(R.id.tv_xiaoqu_dot)
    TextView tv_xiaoqu_dot;

    /**
     * Stays null until the "getUserAccountInfo" notification arrives, so every click handler that
     * reads it returns early before that.
     */
    private UserAccount userAccount;

    /**
     * Avatar address read from preferences after an upload and then sent to the server with
     * updateHeadUrl.
     */
    private String headurl;

    /**
     * Both pickers are built lazily on first use and reused after that.
     */
    private WheelCommon wheelCommon;
    private WheelAddrOnline wheelAddrOnline;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    public void initView() {
        initTitleBar(true, "个人信息");
        initLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this, LoginModel.class);
    }

    @Override
    public void initData() {
        getIntent();

        // The wait dialog stays up until the presenter reports back through update().
        showWaitDialog();
        presenter.getUserAccountInfo();
    }

    /**
     * Copies userAccount into the views; a null account leaves them untouched. For each optional
     * item the dot shows when the value is empty: an empty community name sets the text "请选择小区名称"
     * and shows tv_xiaoqu_dot.
     */
    public void updateData() {
        if (userAccount == null) {
            return;
        }
        if (BBCUtil.isEmpty(userAccount.getCommunityName())) {
            tv_mine_xiaoquvalue.setText("请选择小区名称");
            tv_xiaoqu_dot.setVisibility(View.VISIBLE);
        } else {
            tv_mine_xiaoquvalue.setText(userAccount.getCommunityName());
            tv_xiaoqu_dot.setVisibility(View.GONE);
        }
        tv_mine_nickvalue.setText(userAccount.getNickName());
        ImageLoadUtils.doLoadCircleImageUrl(iv_mine_iconvalue, userAccount.getHeadUrl());
        // Sex code 1 shows 男; any other value, 0 included, shows 女.
        if (userAccount.getSex() == 1) {
            tv_mine_sexvalue.setText("男");
        } else {
            tv_mine_sexvalue.setText("女");
        }
        if (!BBCUtil.isEmpty(userAccount.getAddress())) {
            tv_mine_addrcvalue.setText(userAccount.getAddress());
            tv_addrc_dot.setVisibility(View.GONE);
        } else {
            tv_mine_addrcvalue.setText("");
            tv_addrc_dot.setVisibility(View.VISIBLE);
        }
        if (!BBCUtil.isEmpty(userAccount.getSignature())) {
            tv_myqm_dot.setVisibility(View.GONE);
        } else {
            tv_myqm_dot.setVisibility(View.VISIBLE);
        }
        // Tags are tracked only as a flag, so the tag dot depends on isIfTags rather than on any
        // text.
        if (userAccount.isIfTags()) {
            tv_mybq_dot.setVisibility(View.GONE);
        } else {
            tv_mybq_dot.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.rl_mine_xiaoqu)
    public void goMineXiaoqu() {
        if (userAccount == null) {
            return;
        }

        // The chosen community comes back under REQ_MAP as a MapSelAddrBean extra named
        // "selAddrBean".
        Intent intent1 = new Intent(this, MapAddrActivity.class);
        ActivityUtil.getInstance().startResult(this, intent1, REQ_MAP);
    }

    @OnClick(R.id.rl_mine_nick)
    public void goMineNick() {
        if (userAccount == null) {
            return;
        }

        Intent intent = new Intent(this, NickNameActivity.class);
        intent.putExtra("nickName", userAccount.getNickName());
        ActivityUtil.getInstance().startResult(this, intent, REQ_NICKNAME);
    }

    @OnClick(R.id.rl_mine_icon)
    public void goMineHeadImg() {
        // The popup gets the handler and both photo request codes; the handler's REQUESTCODE_TAKE
        // and REQUESTCODE_PICK cases act on messages carrying those codes.
        SelectPicPopupWindow menuWindow = new SelectPicPopupWindow(this, handler, REQUESTCODE_TAKE, REQUESTCODE_PICK);
        //显示窗口
        menuWindow.showAtLocation(this.iv_mine_iconvalue, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.rl_mine_sex)
    public void goSex() {
        // The wheel is created once; later clicks reuse it, and so does its callback, which writes
        // into the current userAccount.
        if (null == wheelCommon) {
            wheelCommon = new WheelCommon(this, new String[]{"女", "男"}, new WheelCommonI() {
                @Override
                public void selectStr(String str) {
                    // The chosen string is parsed as an integer, sent to the server, stored
                    // locally and shown with the same 1 → 男 rule as updateData.
                    int sex = Integer.parseInt(str);
                    presenter.updateSex(sex);
                    userAccount.setSex(sex);
                    if (userAccount.getSex() == 1) {
                        tv_mine_sexvalue.setText("男");
                    } else {
                        tv_mine_sexvalue.setText("女");
                    }
                }
            });
        }
        wheelCommon.showDialog();
    }

    @OnClick(R.id.rl_mine_addrc)
    public void goSelAddr() {
        // The province list is cached in the model. A null list means it has not been loaded yet,
        // so it is requested here and the picker opens later, from the "reqAddrOnlineList" branch
        // of update().
        List<ProvinceBean> provinceBeanList = presenter.model.getProvinceBeanList();
        if (provinceBeanList == null) {
            showWaitDialog();
            presenter.reqAddrOnlineList();
        } else {
            if (null == wheelAddrOnline) {
                wheelAddrOnline = new WheelAddrOnline(MineInfoActivity.this, provinceBeanList, new SelectAddressInterface() {
                    @Override
                    public void setArea(String provinceName, String cityName, String districtName) {

                    }

                    @Override
                    public void setAreaString(String areaString) {
                        updateAddr(areaString);
                    }

                    @Override
                    public void setAreaId(String provinceId, String cityId, String districtId) {

                    }
                });
            }
            wheelAddrOnline.showDialog();
        }
    }

    public void updateAddr(String areaString) {

    }

    @OnClick(R.id.rl_mine_myqm)
    public void goMySign() {
        if (userAccount == null) {
            return;
        }

        Intent intent = new Intent(this, MySignActivity.class);
        if (!BBCUtil.isEmpty(userAccount.getSignature())) {
            intent.putExtra("signature", userAccount.getSignature());
        }

        ActivityUtil.getInstance().startResult(this, intent, REQ_SIGN);

    }

    @OnClick(R.id.rl_mine_mybq)
    public void goMyTag() {
        Intent intent = new Intent(this, MyTagActivity.class);
        ActivityUtil.getInstance().startResult(this, intent, REQ_TAG);
    }

    /**
     * Presenter callback; arg is the tag of the request that finished, and each branch reacts to
     * one tag.
     */
    @Override
    public void update(Observable o, Object arg) {
        if ("uploadImage".equals(arg)) {
            SuDianApp.getInstance().getSpUtil();
            headurl = PreferencesUtil.getString(this, "headImage");
            // The image is loaded through runOnUiThread, so the view is touched on the UI thread
            // whichever thread delivers this notification.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ImageLoadUtils.doLoadCircleImageUrl(iv_mine_iconvalue, headurl);
                }
            });
            // The uploaded address is then saved to the account; a later "updateHeadUrl"
            // notification asks the home screen to refresh.
            presenter.updateHeadUrl(headurl);
        } else if ("reqAddrOnlineList".equals(arg)) {
            // This always builds a new picker from the fresh list and shows it straight away,
            // replacing any wheel built in goSelAddr.
            List<ProvinceBean> provinceBeanList = presenter.model.getProvinceBeanList();
            if (null != provinceBeanList) {
                //地址列表获取成功，可以弹出选址对话框
                wheelAddrOnline = new WheelAddrOnline(MineInfoActivity.this, provinceBeanList, new SelectAddressInterface() {
                    @Override
                    public void setArea(String provinceName, String cityName, String districtName) {

                    }

                    @Override
                    public void setAreaString(String areaString) {
                        updateAddr(areaString);
                    }

                    @Override
                    public void setAreaId(String provinceId, String cityId, String districtId) {

                    }
                });
                wheelAddrOnline.showDialog();
            }
        } else if ("updateHeadUrl".equals(arg)) {
            //修改头像成功
            SDJumpUtil.refreshHomeDataIndex(2);
        } else if ("updateSex".equals(arg)) {
            //修改性别
            SDJumpUtil.refreshHomeDataIndex(2);
        } else if ("getUserAccountInfo".equals(arg)) {
            // The account from the model becomes the shared userAccount that every editing handler
            // checks for null.
            userAccount = presenter.model.getUserAccount();
            updateData();
        }
    }

    /**
     * Only RESULT_OK results are handled; cancelled screens fall through to super unchanged.
     * Nickname and signature results update both the local account and the views, while REQ_TAG
     * only hides the dot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQ_NICKNAME:
                    if (data != null) {
                        String nickName = data.getStringExtra("nickName");
                        userAccount.setNickName(nickName);
                        tv_mine_nickvalue.setText(userAccount.getNickName());
                        SDJumpUtil.refreshHomeDataIndex(2);
                    }
                    break;
                case REQ_SIGN:
                    if (data != null) {
                        String signature = data.getStringExtra("signature");
                        userAccount.setSignature(signature);
                        if (!BBCUtil.isEmpty(userAccount.getSignature())) {
                            tv_myqm_dot.setVisibility(View.GONE);
                        } else {
                            tv_myqm_dot.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case REQ_TAG:
                    tv_mybq_dot.setVisibility(View.GONE);
                    break;
                // The community name is shown right away and also sent to the server with the
                // chosen coordinates.
                case REQ_MAP:
                    MapSelAddrBean addrBean = (MapSelAddrBean) data.getExtras().get("selAddrBean");
                    if (addrBean != null) {
                        showWaitDialog();

                        tv_xiaoqu_dot.setVisibility(View.GONE);
                        tv_mine_xiaoquvalue.setText(addrBean.getName());
                        presenter.saveXiaoquName(addrBean.getName(), addrBean.getLat(), addrBean.getLon());
                    }
                    break;
                // The crop wrote its output back to imageUri, so the cropped file is read from
                // there and uploaded off the UI thread by uploadImageRunnable.
                case CROP_PHOTO:
                    // 剪切后保存文件，拿到剪切后的头像路径
                    try {
                        imageCache = FileUtil.getFileFromUri(this, imageUri);
                        if (imageCache != null) {
                            // 上传
                            showWaitDialog();
                            ExecutorServiceUtil.getInstence().execute(uploadImageRunnable);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.show(this, "图片读取失败，请重试");
                    }
                    break;
                // The camera already wrote to imageUri, set in startCemara, so cropping starts
                // straight away on that same Uri.
                case REQUESTCODE_TAKE:// 拍照
                    handler.sendEmptyMessage(CROP_PHOTO);
                    break;
                // For an album pick the source file is copied first, and imageUri points at the
                // copy. The crop, which writes its output to imageUri, then changes the copy and
                // leaves the album file as it was.
                case REQUESTCODE_PICK:// 从相册
                    try {

                        Uri uri1 = ImageUtil.getUri(data, getContentResolver());
                        if (uri1 != null) {
                            String srcPath = BBCUtil.getFilePathFromContentUri(uri1, getContentResolver());
                            File copyFile = FileUtil.copyFile(new File(srcPath));
                            // Returning here when the copy fails also skips
                            // super.onActivityResult.
                            if (null == copyFile) {
                                return;
                            }
                            imageUri = FileUtil.file2Uri(this, copyFile);
                            Message msg = new Message();
                            msg.what = CROP_PHOTO;
                            msg.obj = srcPath;
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //------------------------------------------------------------------
    //头像上传


    private final int REQUESTCODE_TAKE = 100;// 相机拍照
    /**
     * These are compile-time constants, which lets them serve as case labels above even though
     * they are declared further down. The same values tag handler messages and activity results.
     */
    private final int REQUESTCODE_PICK = 101;// 相册选图
    private final int CROP_PHOTO = 103; // 裁剪头像
    /**
     * Cropped avatar file that the upload runnable reads; set in the CROP_PHOTO result just before
     * the runnable is queued.
     */
    private File imageCache; //图片的临时存储对象
    /**
     * Shared target Uri: the camera output, or the album copy, then the crop's input and output.
     */
    private Uri imageUri; //上传图片的路径

    private void selectPhoto() {
        try {
            Intent i = new Intent(Intent.ACTION_PICK, null);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(i, REQUESTCODE_PICK);
        } catch (Exception e) {
        }
    }

    /**
     * Gives the camera a fixed cache Uri as EXTRA_OUTPUT, so the REQUESTCODE_TAKE result needs no
     * data from the returned Intent.
     */
    private void startCemara() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = PicSelUtil.getImageCacheUri(this, PicSelUtil.CACHE_FILE_NAME[0]);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUESTCODE_TAKE);
        } catch (Exception e) {

        }
    }


    /**
     * Runs the popup's choices and the follow-up crop step; the permission checks come first, and
     * only when permission is held does it go on to the camera or album.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case REQUESTCODE_TAKE:// 调用照相机
                    if (PermissionsCheckerUtil.lacksPermissions(MineInfoActivity.this,
                            PicSelUtil.TAKE_PHOTO_PERMISSIONS)) {
                        ActivityCompat.requestPermissions(MineInfoActivity.this, PicSelUtil.TAKE_PHOTO_PERMISSIONS,
                                REQUESTCODE_TAKE);
                    } else {
                        startCemara();
                    }

                    break;

                case REQUESTCODE_PICK:// 直接从相册获取
                    // The album permission request uses REQ_NICKNAME (200) as its code, and doNext
                    // reads that code as the storage-permission result.
                    if (PermissionsCheckerUtil.lacksPermissions(MineInfoActivity.this,
                            PicSelUtil.WRITE_EXTERNAL_STORAGE_PERMISSIONS)) {
                        ActivityCompat.requestPermissions(MineInfoActivity.this, PicSelUtil.WRITE_EXTERNAL_STORAGE_PERMISSIONS,
                                REQ_NICKNAME);
                    } else {
                        selectPhoto();
                    }
                    break;

                // Asks the system crop action for a 1:1 area scaled to 300×300 pixels, read from
                // and written back to imageUri.
                case CROP_PHOTO:// 裁剪头像
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(imageUri, "image/*");
                    intent.putExtra("aspectX", 1);
                    intent.putExtra("aspectY", 1);
                    intent.putExtra("outputX", 300);
                    intent.putExtra("outputY", 300);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, CROP_PHOTO);
                    break;
            }
        }
    };


    /**
     * 另起线程上传图片 往服务器存
     */
    Runnable uploadImageRunnable = new Runnable() {

        @Override
        public void run() {
            // Uploads with file type "1" to Constants.HOST plus "/upload/uploadFile"; it runs on
            // the executor thread.
            uploadFileInThreadByOkHttp(Constants.HOST + "/upload/uploadFile", imageCache, "1");
        }
    };

    /**
     * 图片上传 压缩 采样率
     *
     * @param uploadFileUrl 服务器路径
     * @param file          图片
     * @param fileType      文件类型
     */
    private void uploadFileInThreadByOkHttp(String uploadFileUrl, File file, String fileType) {
        // Target path in the app's own image cache directory, keeping the source file's name.
        File newFile = new File(StorageUtils.getOwnCacheDirectory(getApplicationContext(), Constants.imageDir), file.getName());

        // Quality 100 keeps full JPEG quality; newFile is then replaced by the path compressImage
        // returns, and that file is what gets uploaded.
        final String compressPicture = BitmapUtil.compressImage(file.getAbsolutePath(), newFile.getAbsolutePath(), 100);//质量压缩，对于本地存储 用100， 不压缩
        newFile = new File(compressPicture);

        //进入上传图片
        presenter.uploadImage(this, newFile, uploadFileUrl, true, fileType);


    }

    /**
     * Permission results are passed on to doNext, which picks the action by request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    //拍照或选择图片权限回调
    private void doNext(int requestCode, int[] grantResults) {
        // 权限请求被中断时结果为空
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        // Code 200 here is the album storage request; when it is granted the picker opens.
        if (requestCode == REQ_NICKNAME) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectPhoto();
            } else {
                ToastUtil.show(this, "请开启SD卡读写权限");
            }
        }
        // The camera request needs two results. The toasts treat index 0 as the camera permission
        // and index 1 as storage: [denied, granted] asks for the camera permission, [granted,
        // denied] asks for storage, and both denied asks for both.
        if (requestCode == REQUESTCODE_TAKE && grantResults.length > 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startCemara();
            } else {
                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show(this, "请前往设置->应用->21GO开启拍照权限");
                } else {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.show(this, "请前往设置->应用->21GO开启SD卡读写权限");
                    } else {
                        ToastUtil.show(this, "请前往设置->应用->21GO开启拍照和SD卡读写权限");
                    }
                }
            }
        }

    }
}
