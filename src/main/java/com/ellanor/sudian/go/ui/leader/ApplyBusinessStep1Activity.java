/*
 * Collects the first page of a merchant application, either as a local merchant or as a supplier,
 * and passes the entered values to ApplyBusinessStep2Activity as a serialized map. The type wheel
 * shows one of two field groups and reveals the form. Taps on address, opening hours and the
 * licence image fill the shared state: selAddrBean, startDateTime, endDateTime and the presenter
 * model's uploaded image URL. The map picker answers through onActivityResult, and the image
 * upload runs on a worker thread and is reflected back through update. Pressing next rebuilds
 * params from scratch, checks the chosen group, and only then starts the second step.
 */
package com.ellanor.sudian.go.ui.leader;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BitmapUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.PhotoUtil;
import com.example.test.andlang.util.StorageUtils;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.team.MapAddrActivity;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.model.local.MineModel;
import com.ellanor.sudian.myinterface.WheelCommonI;
import com.ellanor.sudian.presenter.MinePresenter;
import com.ellanor.sudian.ui.widget.SelectPicPopupWindowNew;
import com.ellanor.sudian.ui.widget.WheelCommon;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDButtonUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * Describe:申请入住
 */

public class ApplyBusinessStep1Activity extends BaseLangActivity<MinePresenter> {

    /**
     * Whole form container; the code sets it visible only from the type wheel callback, once a
     * type has been chosen.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;//基础容器
    @BindView(R.id.tv_type)
    TextView tvType;//申请类型
    @BindView(R.id.et_shop_name)
    CleanableEditText etShopName;//商家名称
    @BindView(R.id.et_name)
    CleanableEditText etName;//紧急联系人
    @BindView(R.id.et_phone)
    CleanableEditText etPhone;//联系电话
    @BindView(R.id.tv_address)
    TextView tvAddress;//店铺地址
    @BindView(R.id.et_sale_type)
    CleanableEditText etSaleType;//主营类型
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;//开始时间
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;//结束时间
    @BindView(R.id.et_desc)
    CleanableEditText etDesc;//店铺简介
    /**
     * Shown for type 0 and hidden for type 1 by the wheel callback; llTypeSupply always gets the
     * opposite visibility.
     */
    @BindView(R.id.ll_type_local)
    LinearLayout llTypeLocal;//本地商家layout
    @BindView(R.id.et_company_name)
    CleanableEditText etCompanyName;//公司名称
    @BindView(R.id.et_name2)
    CleanableEditText etName2;//紧急联系人
    @BindView(R.id.et_phone2)
    CleanableEditText etPhone2;//紧急联系人电话
    @BindView(R.id.et_legal_person)
    CleanableEditText etLegalPerson;//企业法人
    @BindView(R.id.et_bank_user_name)
    CleanableEditText etBankUserName;//开户名
    @BindView(R.id.et_bank_name)
    CleanableEditText etBankName;//银行名称
    @BindView(R.id.et_bank_account)
    CleanableEditText etBankAccount;//银行账号
    @BindView(R.id.iv_khxkz)
    ImageView ivKhxkz;//开户许可证
    /**
     * Supplier field group, also used as the anchor view for the licence image picker popup.
     */
    @BindView(R.id.ll_type_supply)
    LinearLayout llTypeSupply;//供应商layout
    /**
     * Made visible only together with the local-merchant group.
     */
    @BindView(R.id.tv_local_tip)
    TextView tv_local_tip;//tip

    /**
     * Set only from the time picker, after its order check passes; checkLocal requires both to be
     * non-null, and both are sent as HH:mm text.
     */
    private Date startDateTime = null;//开店时间
    private Date endDateTime = null;//关店时间
    /**
     * Rebuilt on every next press. update also writes openUrl here, but the clear drops that
     * entry, so the supplier branch reads the URL again from the presenter model.
     */
    private Map<String, Object> params = new HashMap<>();//打包提交信息
    /**
     * Stays -1 until the wheel picks a type; on next, any value other than 1, including -1, takes
     * the local-merchant branch.
     */
    private int type = -1;// （0 本地商家 1 供应商）
    /**
     * Created on the first type tap and reused afterwards, so its selection callback is registered
     * only once.
     */
    private WheelCommon wheelCommon;//类型选择
    private SelectPicPopupWindowNew menuWindow;// 图片选择窗口

    /**
     * Request code for the map screen; onActivityResult matches it to read the chosen address.
     */
    private final int REQ_MAP = 500;

    /**
     * Address chosen on the map screen; it is null until a result arrives, and checkLocal refuses
     * the form while it is null. Supplies the address text, latitude and longitude.
     */
    private MapSelAddrBean selAddrBean;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initTitleBar(true, "申请商家", R.mipmap.icon_kf, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDJumpUtil.goNativeZXKF2(ApplyBusinessStep1Activity.this, null, null);
            }
        });

        // Both contact phone fields start with the value MMKV holds under phoneNumber.
        etPhone.setText(MMKVUtil.getString("phoneNumber"));
        etPhone2.setText(MMKVUtil.getString("phoneNumber"));
    }

    @Override
    public void initPresenter() {
        presenter = new MinePresenter(this, MineModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_business_step1;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Observer callback from the presenter; only the uploadImage notification is handled,
        // showing the uploaded URL in the licence view and storing it as openUrl.
        if ("uploadImage".equals(arg)) {
            ImageLoadUtils.doLoadImageUrl(ivKhxkz, presenter.model.getUpImgUrl());
            params.put("openUrl", presenter.model.getUpImgUrl());//开户许可证 图片
        }
    }

    @OnClick({R.id.tv_type, R.id.iv_khxkz, R.id.tv_address, R.id.tv_end_time, R.id.tv_start_time, R.id.btn_next})
    public void onViewClicked(View view) {
        // When SDButtonUtil.isFastDoubleClick(500) returns true, only a toast is shown and the tap
        // is otherwise ignored.
        if (SDButtonUtil.isFastDoubleClick(500)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_address:
                Intent mapActivity = new Intent(this, MapAddrActivity.class);
                ActivityUtil.getInstance().startResult(this, mapActivity, REQ_MAP);
                break;
            case R.id.btn_next:
                // Cleared first so entries from an earlier attempt with the other type, such as
                // shop address or bank fields, never reach step two.
                params.clear();
                params.put("type", type);
                if (type == 1) {//供应商
                    if (checkSupply()) {
                        params.put("companyName", etCompanyName.getText().toString().trim());//公司名称
                        params.put("emergencyPeople", etName2.getText().toString().trim());//紧急联系人
                        params.put("emergencyMobile", etPhone2.getText().toString().trim());//紧急联系人电话
                        params.put("legal", etLegalPerson.getText().toString().trim());//企业法人
                        params.put("openBankName", etBankUserName.getText().toString().trim());//开户名
                        params.put("openBank", etBankName.getText().toString().trim());//银行名称
                        params.put("openBankNo", etBankAccount.getText().toString().trim());//账号
                        params.put("openUrl", presenter.model.getUpImgUrl());//开户许可证 图片

                        Intent intent = new Intent(this, ApplyBusinessStep2Activity.class);
                        Bundle bundle = new Bundle();
                        // Step two receives the whole map under the key params.
                        bundle.putSerializable("params", (Serializable) params);
                        intent.putExtras(bundle);
                        ActivityUtil.getInstance().start(this, intent);
                    } else {
                        // A single generic toast covers every missing field; checkSupply does not
                        // say which one failed.
                        ToastUtil.show(this, "请上传相关信息");
                    }
                } else {
                    if (checkLocal()) {
                        params.put("shopExplain", etDesc.getText().toString().trim());//店铺简介
                        params.put("companyName", etShopName.getText().toString().trim());//店铺名称
                        params.put("emergencyPeople", etName.getText().toString().trim());//紧急联系人
                        params.put("emergencyMobile", etPhone.getText().toString().trim());//紧急联系人电话
                        // selAddrBean is non-null here because checkLocal rejects a null address.
                        params.put("companyAdr", selAddrBean.getAddr());//公司地址
                        params.put("categoryMain", etSaleType.getText().toString().trim());//主营类目
                        // Only hour and minute are sent; for example, a picked 21:30 goes out as
                        // "21:30".
                        params.put("businessStartTime", DateUtil.date(startDateTime, "HH:mm"));//开店时间
                        params.put("businessEndTime", DateUtil.date(endDateTime, "HH:mm"));//关店时间
                        params.put("latitude", selAddrBean.getLat());//纬度
                        params.put("longitude", selAddrBean.getLon());//经度

                        Intent intent = new Intent(this, ApplyBusinessStep2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("params", (Serializable) params);
                        intent.putExtras(bundle);
                        ActivityUtil.getInstance().start(this, intent);
                    } else {
                        ToastUtil.show(this, "请上传相关信息");
                    }
                }
                break;
            case R.id.iv_khxkz://开户许可证
                // The chosen file arrives in ReceiveFile, which shows the wait dialog and starts
                // the upload that later ends in update.
                menuWindow = new SelectPicPopupWindowNew(this, 1000, 1001,
                        new PhotoUtil.PhotoCallback() {
                            @Override
                            public void ReceiveFile(File thumbnailFile) {
                                showWaitDialog();
                                executeUploadImage(thumbnailFile, "0");
                            }
                        });
                // 显示窗口
                menuWindow.showAtLocation(llTypeSupply, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
                break;
            case R.id.tv_start_time://开店时间
                showTimeDialog(1);
                break;
            case R.id.tv_end_time://关店时间
                showTimeDialog(2);
                break;
            case R.id.tv_type://申请类型
                if (wheelCommon == null) {
                    // Labels are listed in index order; the callback returns the selection as a
                    // string that parses to an integer, so 0 means local merchant and any other
                    // number means supplier.
                    wheelCommon = new WheelCommon(this, new String[]{"本地商家", "供应商"}, new WheelCommonI() {
                        @Override
                        public void selectStr(String item) {
                            if (Integer.parseInt(item) == 0) {
                                tvType.setText("本地商家");
                                type = 0;
                                llTypeLocal.setVisibility(View.VISIBLE);
                                llTypeSupply.setVisibility(View.GONE);
                                tv_local_tip.setVisibility(View.VISIBLE);
                            } else {
                                tv_local_tip.setVisibility(View.GONE);
                                type = 1;
                                tvType.setText("供应商");
                                llTypeLocal.setVisibility(View.GONE);
                                llTypeSupply.setVisibility(View.VISIBLE);
                            }

                            // Both branches set type to 0 or 1, so the form container is shown
                            // after every selection.
                            if (type != -1) {
                                llContent.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
                wheelCommon.showDialog();
                break;
        }
    }

    /**
     * Opens an hours-and-minutes wheel and stores the pick in startDateTime when timeType is 1, or
     * in endDateTime otherwise, refusing a pick that would put closing at or before opening.
     */
    private void showTimeDialog(final int timeType) {//timeType 1开店时间 2关店时间

        // The soft keyboard is hidden before the picker opens.
        BBCUtil.hideSoftInputFromWindow(this, etBankUserName);

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeType == 1) {//开店时间
                    if (endDateTime != null) {
                        // A start equal to or later than the stored end is refused and the old
                        // start is kept; for example, with end 18:00, a picked start of 18:00
                        // shows the toast. Whole Date values from the picker are compared, not the
                        // displayed text.
                        if (endDateTime.getTime() <= date.getTime()) {//结束时间
                            ToastUtil.show(ApplyBusinessStep1Activity.this, "开店时间不能晚于关店时间");
                            return;
                        }
                    }

                    startDateTime = date;
                    tvStartTime.setText(DateUtil.date(date, "HH:mm"));
                    // The text colour switches to the filled-in colour once a valid time is set.
                    tvStartTime.setTextColor(getResources().getColor(R.color.colorBlackText));

                } else {//关店时间
                    if (startDateTime != null) {
                        // Mirrors the start check: an end at or before the stored start is refused
                        // and endDateTime is left unchanged.
                        if (startDateTime.getTime() >= date.getTime()) {//开始时间
                            ToastUtil.show(ApplyBusinessStep1Activity.this, "关店时间不能早于开店时间");
                            return;
                        }
                    }

                    endDateTime = date;
                    tvEndTime.setText(DateUtil.date(date, "HH:mm"));
                    tvEndTime.setTextColor(getResources().getColor(R.color.colorBlackText));
                }
            }
        })
                .setType(TimePickerView.Type.HOURS_MINS)//只显示时分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.RED)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .isCenterLabel(false) //是否显示标签
                .build();

        // Each opening starts the wheel at the current time, not at the previously stored value.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * 检测本地商家完整性
     */
    private boolean checkLocal() {
        // Returns false at the first empty field; trimming means input made only of spaces counts
        // as empty. The main category field is not among the checks.
        if (BBCUtil.isEmpty(etShopName.getText().toString().trim())) {
            return false;
        }
        if (BBCUtil.isEmpty(etName.getText().toString().trim())) {
            return false;
        }
        if (BBCUtil.isEmpty(etPhone.getText().toString().trim())) {
            return false;
        }
        // Both opening and closing times must have been picked.
        if (startDateTime == null || endDateTime == null) {
            return false;
        }
        if (selAddrBean==null) {
            return false;
        }
        if (BBCUtil.isEmpty(etDesc.getText().toString().trim())) {
            return false;
        }
        return true;
    }

    /**
     * 检测供应商完整性
     */
    private boolean checkSupply() {
        // Requires every supplier text field plus a non-empty uploaded licence URL from the
        // presenter model, so the upload must have finished before next succeeds.
        if (BBCUtil.isEmpty(etCompanyName.getText().toString().trim())) {
            return false;
        }
        if (BBCUtil.isEmpty(etName2.getText().toString().trim())) {
            return false;
        }
        if (BBCUtil.isEmpty(etPhone2.getText().toString().trim())) {
            return false;
        }
        if (BBCUtil.isEmpty(etLegalPerson.getText().toString().trim())) {
            return false;
        }
        if (BBCUtil.isEmpty(etBankName.getText().toString().trim())) {
            return false;
        }
        if (BBCUtil.isEmpty(etBankUserName.getText().toString().trim())) {
            return false;
        }
        if (BBCUtil.isEmpty(etBankAccount.getText().toString().trim())) {
            return false;
        }
        if (BBCUtil.isEmpty(presenter.model.getUpImgUrl())) {
            return false;
        }
        return true;
    }

    /*
    上传图片第1步：调用压缩方法
     */
    private void uploadFileInThreadByOkHttp(String url, File srcFile, String type) {
        // Compresses the picked image into a file of the same name inside the cache folder named
        // by Constants.imageDir, passing 100 as the last argument, then uploads the compressed
        // file.
        String destPath = BitmapUtil.compressImage(srcFile.getAbsolutePath(),
                new File(StorageUtils.getOwnCacheDirectory(
                        getApplicationContext(), Constants.imageDir), srcFile.getName()).getAbsolutePath(), 100);
        File file = new File(destPath);
        // The type string given to executeUploadImage is passed through to the presenter
        // unchanged.
        presenter.uploadImage(this, file, url, false, type);
    }

    /*
       上传图片第2步：执行上传到服务器的方法
        */
    public void executeUploadImage(final File srcFile, final String type) {
        // Runs on the shared executor so compression and upload stay off the main thread; the
        // screen is refreshed later when update receives uploadImage.
        ExecutorServiceUtil.getInstence().execute(new Runnable() {

            @Override
            public void run() {
                // Upload endpoint built from Constants.HOST.
                uploadFileInThreadByOkHttp(Constants.HOST + "/upload/uploadFile", srcFile, type);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled. Each one is first handed to PhotoUtil whatever its
        // request code, and then the map request is matched.
        if (resultCode == RESULT_OK) {
            PhotoUtil.getInstance().onActivityResult(requestCode, data);
            switch (requestCode) {
                case REQ_MAP:
                    // Reads the picked address from the result extras under selAddrBean; a null
                    // value leaves the address text unchanged.
                    selAddrBean = (MapSelAddrBean) data.getExtras().get("selAddrBean");
                    if (selAddrBean != null) {
                        tvAddress.setText(selAddrBean.getAddr());
                    }
                    break;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to PhotoUtil so the image picker can continue after a
        // permission prompt.
        PhotoUtil.getInstance().doNext(requestCode, grantResults);

    }
}
