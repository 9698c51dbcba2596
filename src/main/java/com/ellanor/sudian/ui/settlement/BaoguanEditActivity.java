/*
 * Loads the customs declaration of an order and lets the user correct the buyer's name and ID
 * number. initData asks OrderPresenter for the declaration. update() fills the goods, order
 * number, error text and the two fields from the JSON string the model returns, or shows the
 * no-data panel with a home button when that string is empty or the request failed. Submitting
 * checks name, ID and agreement, sends them with tradeId, and on success closes with RESULT_OK.
 */
package com.ellanor.sudian.ui.settlement;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.OrderModel;
import com.ellanor.sudian.presenter.OrderPresenter;
import com.ellanor.sudian.ui.order.OrderDetialActivity;
import com.ellanor.sudian.ui.widget.dialog.BaoguanDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.Observable;

/**
 * 补充清关信息: a cross-border order (extra "tradeId") whose customs declaration needs the buyer's
 * real name and ID number; shows the order's goods and why the declaration failed, takes the two
 * values and sends them.
 */
public class BaoguanEditActivity extends BaseLangActivity<OrderPresenter> {

    @BindView(R.id.iv_baoguan)
    ImageView iv_baoguan;
    @BindView(R.id.et_card_name)
    EditText et_card_name;
    @BindView(R.id.et_card_id)
    EditText et_card_id;
    @BindView(R.id.btn_baoguan)
    Button btn_baoguan;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tv_nodata_reload)
    TextView tv_nodata_reload;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;
    @BindView(R.id.rl_baoguan_info)
    RelativeLayout rl_baoguan_info;
    @BindView(R.id.rl_shenfen_tip)
    RelativeLayout rl_shenfen_tip;
    @BindView(R.id.rl_cardinfo)
    RelativeLayout rl_cardinfo;
    @BindView(R.id.rl_bottom_tip)
    RelativeLayout rl_bottom_tip;
    @BindView(R.id.ll_baoguan_top)
    LinearLayout ll_baoguan_top;
    @BindView(R.id.iv_good_image)
    ImageView iv_good_image;
    @BindView(R.id.iv_good_image2)
    ImageView iv_good_image2;
    @BindView(R.id.tv_good_name)
    TextView tv_good_name;
    @BindView(R.id.tv_orderno_tip)
    TextView tv_orderno_tip;
    @BindView(R.id.tv_error_info)
    TextView tv_error_info;
    @BindView(R.id.tv_look)
    TextView tv_look;

    private String tradeId;
    /**
     * The agreement starts checked; tapping the bottom tip toggles it, and refreshAgree shows the
     * state.
     */
    private boolean isAgree = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baoguan_edit;
    }

    @Override
    public void initView() {
        initTitleBar(true, "补充清关信息");
        initLoading();
        // The no-data panel serves as the failure view, and its reload button leads home through
        // goHome.
        tv_no_data.setText("订单信息获取失败");
        tv_nodata_reload.setText("返回首页");
        rl_nodata.setVisibility(View.GONE);
        refreshAgree();
    }

    @Override
    public void initPresenter() {
        presenter = new OrderPresenter(this, OrderModel.class);
    }

    @Override
    public void initData() {
        // Kept for the submit request and for the order-detail link.
        tradeId = getIntent().getStringExtra("tradeId");
        showWaitDialog();
        presenter.reqDeclarationInfo(tradeId);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqDeclarationInfo".equals(arg)) {
            // The declaration comes back as one JSON string, and each value is read from it by
            // key.
            String info = presenter.model.getDeclarationInfo();
            // An empty string is treated the same as a failed load.
            if (BBCUtil.isEmpty(info)) {
                rl_nodata.setVisibility(View.VISIBLE);
                return;
            }
            rl_nodata.setVisibility(View.GONE);
            tv_good_name.setText(JsonParseUtil.getStringValue(info, "goodsName"));
            ImageLoadUtils.doLoadImageUrl(iv_good_image, JsonParseUtil.getStringValue(info, "imgUrl"));
            // Only one goods image is used on this screen.
            iv_good_image2.setVisibility(View.GONE);
            tv_orderno_tip.setText("订单号：" + JsonParseUtil.getStringValue(info, "tradeNo"));
            String error = JsonParseUtil.getStringValue(info, "errorMsg");
            // The error line hides when the declaration carries no error message.
            tv_error_info.setVisibility(BBCUtil.isEmpty(error) ? View.GONE : View.VISIBLE);
            tv_error_info.setText(error);
            // Name and ID are prefilled from the server, so the user only edits what is wrong.
            et_card_name.setText(JsonParseUtil.getStringValue(info, "realName"));
            et_card_id.setText(JsonParseUtil.getStringValue(info, "cardNo"));
        } else if ("reqDeclarationInfoError".equals(arg)) {
            rl_nodata.setVisibility(View.VISIBLE);
        } else if ("reqUpdateDeclaration".equals(arg)) {
            ToastUtil.show(this, "提交成功");
            // RESULT_OK tells the caller that the declaration was sent.
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        }
    }

    private void refreshAgree() {
        iv_agree.setImageResource(isAgree ? R.mipmap.red_checked : R.mipmap.black_uncheck);
    }

    @OnClick(R.id.btn_baoguan)
    public void clickBaoguan() {
        String name = et_card_name.getText().toString().trim();
        String cardNo = et_card_id.getText().toString().trim();
        // Checks run in order name, ID, agreement; only the first that fails shows its toast, and
        // nothing is sent. Values are trimmed first, so spaces alone count as empty.
        if (BBCUtil.isEmpty(name)) {
            ToastUtil.show(this, "请输入订购人真实姓名");
            return;
        }
        if (BBCUtil.isEmpty(cardNo)) {
            ToastUtil.show(this, "请输入订购人身份证号码");
            return;
        }
        if (!isAgree) {
            ToastUtil.show(this, "请先同意提交清关信息");
            return;
        }
        showWaitDialog();
        // The trimmed values are sent, not the raw field text.
        presenter.reqUpdateDeclaration(tradeId, name, cardNo);
    }

    @OnClick(R.id.rl_bottom_tip)
    public void clickTip() {
        // Each tap flips the agreement and redraws its check icon.
        isAgree = !isAgree;
        refreshAgree();
    }

    @OnClick(R.id.rl_order_info)
    public void clickOrderInfo() {
        // Long.parseLong would throw on an empty or non-numeric id, so the detail screen opens
        // only for a numeric tradeId, passed as a long with type 1.
        if (BBCUtil.isEmpty(tradeId) || !BaseLangUtil.isNumericStr(tradeId)) return;
        Intent intent = new Intent(this, OrderDetialActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("tradeId", Long.parseLong(tradeId));
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.ll_baoguan_help)
    public void clickBaoguanHelp() {
        new BaoguanDialog(this, "报关信息",
                "根据海关规定，购买跨境商品需要提供订购人的真实姓名和身份证号码用于清关，且须与支付人信息一致，仅用于海关报关。", null);
    }

    @OnClick(R.id.tv_nodata_reload)
    public void goHome() {
        // The failure panel's button sends the user home.
        SDJumpUtil.goHomeActivity(this, 0);
    }
}
