/*
 * Collects a feedback type from three radio buttons, a description with a live character count, up
 * to three uploaded images and an optional phone number, and submits them through
 * presenter.reqFeedBack. initView looks up the views by hand and wires their listeners. Each image
 * slot either starts a pick and upload, or asks to delete an image it already holds. update()
 * stores an uploaded URL in imgUrls at upIndex, and on "reqFeedBack" it shows a toast and closes
 * the page. Camera or gallery results and permission answers must be forwarded to PhotoUtil for
 * the pick to complete.
 */
package com.ellanor.sudian.ui.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.PhotoUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.MineModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.MinePresenter;
import com.ellanor.sudian.ui.widget.SelectPicPopupWindowNew;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.io.File;
import java.util.Observable;

/**
 * 意见反馈：类型、描述、最多3张图片和联系电话。
 */
public class FeedBackActivity extends BaseLangActivity<MinePresenter> {
    /**
     * Both codes go to the picker popup; RESULT_OK results come back through onActivityResult to
     * PhotoUtil.
     */
    private final int REQ_TAKE = 1000;//拍照
    private final int REQ_PICK = 1001;//相册
    /**
     * Used only in the counter text; nothing here cuts the input at this length.
     */
    private final int MAX_LENGTH = 200;

    private RadioGroup rg_feedback_type;
    private EditText et_feedback_content;
    private TextView tv_feedback_count;
    private EditText et_feedback_phone;
    /**
     * Parallel to imgUrls by slot index; a null URL marks an empty slot showing the placeholder.
     */
    private ImageView[] imageViews = new ImageView[3];
    private String[] imgUrls = new String[3];
    /**
     * Set when a picked file arrives and reset to -1 on the uploadImage notification.
     */
    private int upIndex = -1;//正在上传的图片位置

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        initTitleBar(true, "意见反馈");
        initLoading();
        rg_feedback_type = findViewById(R.id.rg_feedback_type);
        et_feedback_content = findViewById(R.id.et_feedback_content);
        tv_feedback_count = findViewById(R.id.tv_feedback_count);
        et_feedback_phone = findViewById(R.id.et_feedback_phone);
        imageViews[0] = findViewById(R.id.iv_feedback_img1);
        imageViews[1] = findViewById(R.id.iv_feedback_img2);
        imageViews[2] = findViewById(R.id.iv_feedback_img3);
        for (int i = 0; i < imageViews.length; i++) {
            // Copied into a final local so each listener keeps its own slot.
            final int index = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickImage(index);
                }
            });
        }
        et_feedback_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text: 35 characters shows "35/200".
                tv_feedback_count.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        findViewById(R.id.btn_feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new MinePresenter(this, MineModel.class);
    }

    @Override
    public void initData() {
        // The saved phone number fills the field only when present; the user can still change or
        // clear it.
        String phone = PreferencesUtil.getString(this, Constants.PHONE_NUMBER);
        if (!BBCUtil.isEmpty(phone)) {
            et_feedback_phone.setText(phone);
        }
    }

    // 有图时点击删除，没有图时选图上传
    private void clickImage(final int index) {
        if (!BBCUtil.isEmpty(imgUrls[index])) {
            // Only the dialog's OK clears the slot; cancel does nothing.
            new ConfirmDialog(this, "确定删除这张图片吗？", "删除", "取消", new ConfirmOKI() {
                @Override
                public void executeOk() {
                    imgUrls[index] = null;
                    imageViews[index].setImageResource(R.mipmap.upload_qt);
                }

                @Override
                public void executeCancel() {

                }
            });
            return;
        }
        SelectPicPopupWindowNew menuWindow = new SelectPicPopupWindowNew(this, REQ_TAKE, REQ_PICK,
                new PhotoUtil.PhotoCallback() {
                    @Override
                    public void ReceiveFile(File file) {
                        // upIndex is set only when a file is delivered, so dismissing the popup
                        // leaves it unchanged.
                        upIndex = index;
                        showWaitDialog();
                        presenter.uploadImage(FeedBackActivity.this, file, Constants.HOST + "/upload/uploadFile", true, "0");
                    }
                });
        // The popup anchors on the tapped slot's view.
        menuWindow.showAtLocation(imageViews[index], Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void submit() {
        if (ButtonUtil.isFastDoubleClick(R.id.btn_feedback_submit)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        String type;
        // Type codes "1" to "3" follow the three radio buttons; with none checked the submit
        // stops.
        int checkedId = rg_feedback_type.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_feedback_1) {
            type = "1";
        } else if (checkedId == R.id.rb_feedback_2) {
            type = "2";
        } else if (checkedId == R.id.rb_feedback_3) {
            type = "3";
        } else {
            ToastUtil.show(this, "请选择反馈类型");
            return;
        }
        // Trimmed, so text made only of spaces counts as empty.
        String content = et_feedback_content.getText().toString().trim();
        if (BBCUtil.isEmpty(content)) {
            ToastUtil.show(this, "请输入反馈内容");
            return;
        }
        String phone = et_feedback_phone.getText().toString().trim();
        // The phone is optional; only a non-empty entry must pass isMobile.
        if (!BBCUtil.isEmpty(phone) && !BaseLangUtil.isMobile(phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        StringBuilder picUrl = new StringBuilder();
        // Empty slots are skipped: {a, null, c} gives "a,c", with no empty entry between.
        for (String url : imgUrls) {
            if (!BBCUtil.isEmpty(url)) {
                if (picUrl.length() > 0) {
                    picUrl.append(",");
                }
                picUrl.append(url);
            }
        }
        showWaitDialog();
        presenter.reqFeedBack(content, phone, picUrl.toString(), type);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("uploadImage".equals(arg)) {
            String url = presenter.model.getUpImgUrl();
            // A missing URL or no pending slot stores nothing, but upIndex is reset either way.
            if (upIndex >= 0 && !BBCUtil.isEmpty(url)) {
                imgUrls[upIndex] = url;
                ImageLoadUtils.doLoadImageUrl(imageViews[upIndex], url);
            }
            upIndex = -1;
        } else if ("reqFeedBack".equals(arg)) {
            ToastUtil.show(this, "提交成功，感谢您的反馈");
            // Closes with exit and sets no result for the caller.
            ActivityUtil.getInstance().exit(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results reach PhotoUtil; super is called in every case.
        if (resultCode == RESULT_OK) {
            PhotoUtil.getInstance().onActivityResult(requestCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets PhotoUtil continue the camera or gallery step once permissions are answered.
        PhotoUtil.getInstance().doNext(requestCode, grantResults);
    }
}
