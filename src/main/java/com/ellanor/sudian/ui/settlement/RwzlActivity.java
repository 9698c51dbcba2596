/*
 * Collects network sign-up details for a new number. The number comes from SelectPhoneNumDialog or
 * from details loaded by the "id" extra, and the name, ID number and three photos are typed in or
 * picked. Each picked photo is uploaded through the presenter, and the returned URL fills the slot
 * recorded in uploadIndex, so photos holds URLs rather than files. save checks every field and the
 * agreement box before calling reqSaveOrUpdateNetInfo, and that call's reply closes the screen
 * with the saved bean. Photo picking relies on this activity forwarding activity results and
 * permission results to PhotoUtil.
 */
package com.ellanor.sudian.ui.settlement;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.PhotoUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.PhoneLTBean;
import com.ellanor.sudian.model.api.PhoneLTDetailBean;
import com.ellanor.sudian.model.local.PayModel;
import com.ellanor.sudian.myinterface.SelectPhoneNumI;
import com.ellanor.sudian.presenter.PayPresenter;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.dialog.SelectPhoneNumDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.io.File;
import java.util.Observable;

/**
 * 入网资料: for SIM goods the new number is picked (SelectPhoneNumDialog) and the holder's name,
 * ID number and three ID photos are entered. Saving returns the saved number as "phoneLTBean"
 * with RESULT_OK. Extra "id" opens details saved before.
 */
public class RwzlActivity extends BaseLangActivity<PayPresenter> {

    @BindView(R.id.tv_select_phone)
    TextView tv_select_phone;
    @BindView(R.id.iv_phone_right)
    ImageView iv_phone_right;
    @BindView(R.id.et_real_name)
    CleanableEditText et_real_name;
    @BindView(R.id.et_idcard)
    CleanableEditText et_idcard;
    @BindView(R.id.iv_idcard_1)
    ImageView iv_idcard_1;
    @BindView(R.id.iv_idcard_2)
    ImageView iv_idcard_2;
    @BindView(R.id.iv_scsf)
    ImageView iv_scsf;
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    @BindView(R.id.iv_delete3)
    ImageView iv_delete3;
    @BindView(R.id.iv_bottom_tip)
    ImageView iv_bottom_tip;

    private static final int REQ_PHOTO = 1000;

    private String id;
    private PhoneLTBean selectPhone;
    private SelectPhoneNumDialog selectPhoneNumDialog;
    // 0 front, 1 back, 2 the page with the photo
    private final String[] photos = new String[3];
    /**
     * The slot index of the upload in flight. It is set when a file is picked and read when
     * uploadImage reports back.
     */
    private int uploadIndex;
    /**
     * Starts false, so the agreement box must be ticked on every visit before save passes.
     */
    private boolean isAgree;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rwzl;
    }

    @Override
    public void initView() {
        initTitleBar(true, "入网资料", "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        initLoading();
        // Without the isSelectPhone extra the number row is hidden and the picker cannot be opened
        // from it. A number can then only come from details loaded by id.
        boolean isSelectPhone = getIntent().getBooleanExtra("isSelectPhone", false);
        View selectRow = findViewById(R.id.rl_select_phone);
        selectRow.setVisibility(isSelectPhone ? View.VISIBLE : View.GONE);
        // Both refreshes run before any data arrives, so the placeholders and the unchecked box
        // show at once.
        refreshPhotos();
        refreshAgree();
    }

    @Override
    public void initPresenter() {
        presenter = new PayPresenter(this, PayModel.class);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        // With no id nothing is fetched, and save passes the same empty id along.
        if (!BBCUtil.isEmpty(id)) {
            showWaitDialog();
            presenter.reqQueryMobileNetById(id);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqQueryMobileNetById".equals(arg)) {
            PhoneLTDetailBean detail = presenter.model.getPhoneLTDetailBean();
            // A null detail leaves the form as it is.
            if (detail == null) return;
            // The number is taken only when the detail has one, so save still asks for a number
            // when it is blank.
            if (!BBCUtil.isEmpty(detail.getMobile())) {
                selectPhone = new PhoneLTBean();
                selectPhone.setMobile(detail.getMobile());
                tv_select_phone.setText(detail.getMobile());
            }
            et_real_name.setText(detail.getName());
            et_idcard.setText(detail.getIdCard());
            photos[0] = detail.getFrontPhoto();
            photos[1] = detail.getBackPhoto();
            photos[2] = detail.getIdCardPhoto();
            refreshPhotos();
        } else if ("reqMobileListByPage".equals(arg)) {
            // The dialog is created on the first list reply and given the presenter. Later list
            // replies only refresh the existing dialog.
            if (selectPhoneNumDialog == null) {
                selectPhoneNumDialog = new SelectPhoneNumDialog(this, presenter.model.getPhoneLTBeanList(), presenter, new SelectPhoneNumI() {
                    @Override
                    public void selectPhoneNum(PhoneLTBean phoneLTBean) {
                        selectPhone = phoneLTBean;
                        tv_select_phone.setText(phoneLTBean.getMobile());
                    }
                });
            } else {
                selectPhoneNumDialog.notifyDataSetChanged();
            }
        } else if ("uploadImage".equals(arg)) {
            // The URL goes into the slot that was chosen when the file was picked.
            photos[uploadIndex] = presenter.model.getUpImgUrl();
            refreshPhotos();
        } else if ("reqSaveOrUpdateNetInfo".equals(arg)) {
            // The model's saved bean is preferred. If it is null the picked number is returned
            // instead, and a blank mobile is copied from the picked number.
            PhoneLTBean saved = presenter.model.getSelectPhoneLTBean();
            if (saved == null) {
                saved = selectPhone;
            }
            if (BBCUtil.isEmpty(saved.getMobile())) {
                saved.setMobile(selectPhone.getMobile());
            }
            Intent data = new Intent();
            data.putExtra("phoneLTBean", saved);
            ActivityUtil.getInstance().exitResult(this, data, RESULT_OK);
        }
    }

    private void refreshPhotos() {
        // The three arrays line up with photos by index, so slot 0, 1 or 2 of each array belongs
        // to the same photo.
        ImageView[] images = {iv_idcard_1, iv_idcard_2, iv_scsf};
        ImageView[] deletes = {iv_delete1, iv_delete2, iv_delete3};
        int[] defaults = {R.mipmap.upload_idcard1, R.mipmap.upload_idcard2, R.mipmap.upload_qt};
        for (int i = 0; i < photos.length; i++) {
            // An empty slot shows its upload placeholder and hides its delete icon; a filled slot
            // loads its URL and shows the icon.
            if (BBCUtil.isEmpty(photos[i])) {
                images[i].setImageResource(defaults[i]);
                deletes[i].setVisibility(View.GONE);
            } else {
                ImageLoadUtils.doLoadImageUrl(images[i], photos[i]);
                deletes[i].setVisibility(View.VISIBLE);
            }
        }
    }

    private void refreshAgree() {
        iv_bottom_tip.setImageResource(isAgree ? R.mipmap.red_checked : R.mipmap.black_uncheck);
    }

    @OnClick({R.id.iv_idcard_1, R.id.iv_idcard_2, R.id.iv_scsf, R.id.iv_delete1, R.id.iv_delete2, R.id.iv_delete3})
    public void onClick(View view) {
        int viewId = view.getId();
        // Deleting only clears the slot locally; nothing is sent until save.
        if (viewId == R.id.iv_delete1) {
            photos[0] = null;
            refreshPhotos();
        } else if (viewId == R.id.iv_delete2) {
            photos[1] = null;
            refreshPhotos();
        } else if (viewId == R.id.iv_delete3) {
            photos[2] = null;
            refreshPhotos();
        } else {
            // Any tapped image other than the first two means the third slot.
            final int index = viewId == R.id.iv_idcard_1 ? 0 : (viewId == R.id.iv_idcard_2 ? 1 : 2);
            // REQ_PHOTO is the request code given to PhotoUtil, and its result returns through
            // onActivityResult below.
            PhotoUtil.getInstance().selectPhoto(this, REQ_PHOTO, new PhotoUtil.PhotoCallback() {
                @Override
                public void ReceiveFile(File file) {
                    uploadIndex = index;
                    showWaitDialog();
                    presenter.uploadImage(RwzlActivity.this, file, Constants.HOST + "/upload/uploadFile", true, "0");
                }
            });
        }
    }

    @OnClick(R.id.iv_bottom_tip)
    public void clickAgree() {
        isAgree = !isAgree;
        refreshAgree();
    }

    //选择新号码
    @OnClick(R.id.rl_select_phone)
    public void clickSelectPhone() {
        // The phone list is fetched once. After the dialog exists, taps just show it again.
        if (selectPhoneNumDialog != null) {
            selectPhoneNumDialog.showDialog();
            return;
        }
        showWaitDialog();
        presenter.reqMobileListByPage(false);
    }

    //入网协议
    @OnClick(R.id.tv_lxkf)
    public void clickRWXY() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", Constants.H5HOST + Constants.PAY_AGREEMENT);
        ActivityUtil.getInstance().start(this, intent);
    }

    private void save() {
        String name = et_real_name.getText().toString().trim();
        String idCard = et_idcard.getText().toString().trim();
        // The checks run in this order and stop at the first gap: number, name, ID number, both ID
        // sides, third photo, then the agreement.
        if (selectPhone == null || BBCUtil.isEmpty(selectPhone.getMobile())) {
            ToastUtil.show(this, "请选择新手机号码");
            return;
        }
        if (BBCUtil.isEmpty(name)) {
            ToastUtil.show(this, "请输入真实姓名");
            return;
        }
        if (BBCUtil.isEmpty(idCard)) {
            ToastUtil.show(this, "请输入身份证号码");
            return;
        }
        if (BBCUtil.isEmpty(photos[0]) || BBCUtil.isEmpty(photos[1])) {
            ToastUtil.show(this, "请上传身份证正反面照片");
            return;
        }
        if (BBCUtil.isEmpty(photos[2])) {
            ToastUtil.show(this, "请上传手持身份证照片");
            return;
        }
        if (!isAgree) {
            ToastUtil.show(this, "请阅读并同意入网协议");
            return;
        }
        showWaitDialog();
        presenter.reqSaveOrUpdateNetInfo(id, name, idCard, selectPhone.getMobile(), photos[0], photos[1], photos[2]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are not forwarded, so PhotoUtil sees only successful results.
        if (resultCode == RESULT_OK) {
            PhotoUtil.getInstance().onActivityResult(requestCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PhotoUtil continues the pick it started once the permission request is answered.
        PhotoUtil.getInstance().doNext(requestCode, grantResults);
    }
}
