/*
 * Collects identity details needed before a withdrawal and submits them together with the map
 * passed in as "params". The card type chosen on a wheel dialog decides which photo slots are
 * shown. Photos are uploaded one at a time through the presenter, and update stores each returned
 * URL in the slot recorded in upIndex. submit validates the fields, merges params with the form
 * values and the comma-joined photo URLs, and calls insertUserIdcardAndWxDraw. When that tag
 * arrives, the screen either goes home or finishes with RESULT_OK, depending on needGoGift.
 */
package com.ellanor.sudian.ui.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.PhotoUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.MineModel;
import com.ellanor.sudian.myinterface.WheelCommonI;
import com.ellanor.sudian.presenter.MinePresenter;
import com.ellanor.sudian.ui.widget.SelectPicPopupWindowNew;
import com.ellanor.sudian.ui.widget.WheelCommon;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * 提现实名认证(微信登录绑定手机后)：证件类型、姓名、证件号、证件照片，支付宝提现时还要支付宝账号；
 * 与"params"里的微信信息一起提交。drawType 0 为支付宝。needGoGift 提交后回首页。
 */
public class AAuthActivity extends BaseLangActivity<MinePresenter> {
    /**
     * Passed to the picture popup as the camera and gallery request codes; onActivityResult
     * forwards any OK result that is not REQ_SAFEIMG to PhotoUtil.
     */
    private final int REQ_TAKE = 1000;//拍照
    private final int REQ_PICK = 1001;//相册
    /**
     * An OK result with this code hands its "tag" extra to the model's notifyData instead of to
     * PhotoUtil.
     */
    private final int REQ_SAFEIMG = 880;//图形验证
    /**
     * Order matters: cardType is the position here plus one, so 1 is the first entry and 2 is the
     * passport, matching the checks in showCardType and submit.
     */
    private final String[] cardTypes = {"身份证", "护照", "港澳居民来往内地通行证", "台湾居民来往大陆通行证"};

    @BindView(R.id.tv_top_tip)
    TextView tv_top_tip;
    @BindView(R.id.et_real_type)
    TextView et_real_type;
    @BindView(R.id.et_real_name)
    CleanableEditText et_real_name;
    @BindView(R.id.et_idcard)
    CleanableEditText et_idcard;
    @BindView(R.id.iv_idcard_1)
    ImageView iv_idcard_1;
    @BindView(R.id.iv_idcard_2)
    ImageView iv_idcard_2;
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    @BindView(R.id.ll_yrz_tip)
    LinearLayout ll_yrz_tip;
    @BindView(R.id.tv_cardtip)
    TextView tv_cardtip;
    @BindView(R.id.tv_lxkf)
    TextView tv_lxkf;
    @BindView(R.id.lang_tv_right)
    TextView lang_tv_right;
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;
    @BindView(R.id.iv_bottom_tip)
    ImageView iv_bottom_tip;
    @BindView(R.id.view_idcard2)
    View view_idcard2;
    @BindView(R.id.rl_idcard2)
    RelativeLayout rl_idcard2;
    @BindView(R.id.view_idcard22)
    View view_idcard22;
    @BindView(R.id.tv_idcard22)
    TextView tv_idcard22;
    @BindView(R.id.et_zfb)
    CleanableEditText et_zfb;

    private Map<String, Object> params;//微信信息
    /**
     * Stays -1 unless the intent sets it; 0 shows and requires the Alipay account field, while any
     * other value hides it and leaves aliAccount out of the request.
     */
    private int drawType = -1;
    /**
     * When true, success refreshes the home data and opens the home screen instead of returning a
     * result.
     */
    private boolean needGoGift;
    private int cardType = 1;//1身份证 2护照 3港澳 4台湾
    /**
     * Index 0 is the front and index 1 the back; null or empty entries are skipped when the URLs
     * are joined.
     */
    private String[] imgUrls = new String[2];//证件正面、反面
    /**
     * Slot that the pending upload belongs to. It is set when a file is received and reset to -1
     * after the upload result is handled, so a result with no pending slot is ignored.
     */
    private int upIndex = -1;
    /**
     * Created on first use and reused on later taps.
     */
    private WheelCommon wheelCommon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_auth;
    }

    @Override
    public void initView() {
        initLoading();
        initTitleBar(true, "实名认证", "提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        tv_top_tip.setText("根据国家相关规定，提现需完成实名认证，请填写本人真实信息");
        tv_cardtip.setText("上传证件照片(选填)");
        tv_bottom_tip.setText("您的信息仅用于实名认证，我们将严格保密");
    }

    @Override
    public void initPresenter() {
        presenter = new MinePresenter(this, MineModel.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast: the extra must have been put as a serializable Map; if it is absent,
            // params stays null and submit sends only the form fields.
            params = (Map<String, Object>) intent.getSerializableExtra("params");
            drawType = intent.getIntExtra("drawType", -1);
            needGoGift = intent.getBooleanExtra("needGoGift", false);
        }
        // 支付宝提现需填写支付宝账号
        et_zfb.setVisibility(drawType == 0 ? View.VISIBLE : View.GONE);
        // cardType starts at 1, so the first display shows the ID card with both photo slots.
        showCardType();
    }

    private void showCardType() {
        // cardType - 1 indexes cardTypes, so cardType must be 1 to 4; for example, 3 shows the
        // third entry.
        et_real_type.setText(cardTypes[cardType - 1]);
        // 护照只有一面
        int backVisible = cardType == 2 ? View.GONE : View.VISIBLE;
        view_idcard2.setVisibility(backVisible);
        rl_idcard2.setVisibility(backVisible);
        view_idcard22.setVisibility(backVisible);
        tv_idcard22.setVisibility(backVisible);
        // Clearing the back image means a passport submission sends at most the front URL, even if
        // a back photo was uploaded earlier.
        if (cardType == 2) {
            imgUrls[1] = null;
        }
    }

    @OnClick(R.id.rl_select_cardtype)
    public void selectCardType() {
        if (wheelCommon == null) {
            wheelCommon = new WheelCommon(this, cardTypes, new WheelCommonI() {
                @Override
                public void selectStr(String item) {
                    // 轮子返回选中项的序号
                    cardType = Integer.parseInt(item) + 1;
                    showCardType();
                }
            });
        }
        wheelCommon.showDialog();
    }

    @OnClick(R.id.tv_lxkf)
    public void goLXKF() {
        SDJumpUtil.goZXKF(this);
    }

    @OnClick({R.id.iv_idcard_1, R.id.iv_idcard_2, R.id.iv_delete1, R.id.iv_delete2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_idcard_1:
                choosePic(0);
                break;
            case R.id.iv_idcard_2:
                choosePic(1);
                break;
            case R.id.iv_delete1:
                // Clearing the slot removes it from the next submission, and the placeholder image
                // is restored.
                imgUrls[0] = null;
                iv_idcard_1.setImageResource(R.mipmap.upload_idcard1);
                iv_delete1.setVisibility(View.GONE);
                break;
            case R.id.iv_delete2:
                imgUrls[1] = null;
                iv_idcard_2.setImageResource(R.mipmap.upload_idcard2);
                iv_delete2.setVisibility(View.GONE);
                break;
        }
    }

    private void choosePic(final int index) {
        SelectPicPopupWindowNew menuWindow = new SelectPicPopupWindowNew(this, REQ_TAKE, REQ_PICK,
                new PhotoUtil.PhotoCallback() {
                    @Override
                    public void ReceiveFile(File file) {
                        // Recorded before the upload starts, so update knows which slot the
                        // returned URL belongs to.
                        upIndex = index;
                        showWaitDialog();
                        presenter.uploadImage(AAuthActivity.this, file, Constants.HOST + "/upload/uploadFile", true, "0");
                    }
                });
        // The anchor view is only used to attach the popup to this window; the popup appears at
        // the bottom, centred horizontally.
        menuWindow.showAtLocation(iv_idcard_1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void submit() {
        if (ButtonUtil.isFastDoubleClick(R.id.lang_tv_right)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        String realName = et_real_name.getText().toString().trim();
        String cardNo = et_idcard.getText().toString().trim();
        String aliAccount = et_zfb.getText().toString().trim();
        if (BBCUtil.isEmpty(realName)) {
            ToastUtil.show(this, "请输入真实姓名");
            return;
        }
        if (BBCUtil.isEmpty(cardNo)) {
            ToastUtil.show(this, "请输入证件号码");
            return;
        }
        // Only ID cards get a length check, which accepts 15 or 18 characters; other card types
        // accept any non-empty number.
        if (cardType == 1 && cardNo.length() != 18 && cardNo.length() != 15) {
            ToastUtil.show(this, "请输入正确的身份证号码");
            return;
        }
        if (drawType == 0 && BBCUtil.isEmpty(aliAccount)) {
            ToastUtil.show(this, "请输入支付宝账号");
            return;
        }
        // params is copied first, so form values with the same keys overwrite any entries it
        // carries.
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        map.put("realName", realName);
        // Upper-cased, so for example a number ending in x is sent ending in X.
        map.put("cardNo", cardNo.toUpperCase());
        map.put("cardType", cardType);
        map.put("drawType", drawType);
        // Joins the non-empty URLs with commas: a front only gives "a", both give "a,b", and none
        // gives an empty string.
        StringBuilder urls = new StringBuilder();
        for (String url : imgUrls) {
            if (!BBCUtil.isEmpty(url)) {
                if (urls.length() > 0) {
                    urls.append(",");
                }
                urls.append(url);
            }
        }
        map.put("credentialsUrl", urls.toString());
        if (drawType == 0) {
            map.put("aliAccount", aliAccount);
        }
        showWaitDialog();
        presenter.insertUserIdcardAndWxDraw(map);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("uploadImage".equals(arg)) {
            String url = presenter.model.getUpImgUrl();
            // An empty URL or no pending slot leaves both images as they were, but upIndex is
            // still reset below.
            if (!BBCUtil.isEmpty(url) && upIndex >= 0) {
                imgUrls[upIndex] = url;
                if (upIndex == 0) {
                    ImageLoadUtils.doLoadImageUrl(iv_idcard_1, url);
                    iv_delete1.setVisibility(View.VISIBLE);
                } else {
                    ImageLoadUtils.doLoadImageUrl(iv_idcard_2, url);
                    iv_delete2.setVisibility(View.VISIBLE);
                }
            }
            upIndex = -1;
        } else if ("insertUserIdcardAndWxDraw".equals(arg)) {
            ToastUtil.show(this, "认证成功");
            if (needGoGift) {
                SDJumpUtil.refreshHomeData();
                SDJumpUtil.goHomeActivity(this, 0);
            } else {
                // With null data, the caller learns only that the authentication succeeded.
                ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_SAFEIMG) {
                if (data != null) {
                    presenter.model.notifyData(data.getStringExtra("tag"));
                }
            } else {
                // All other OK results, including the camera and gallery codes, go to PhotoUtil;
                // cancelled results are not forwarded.
                PhotoUtil.getInstance().onActivityResult(requestCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets PhotoUtil carry on with its pending step once the permission result is known.
        PhotoUtil.getInstance().doNext(requestCode, grantResults);
    }
}
