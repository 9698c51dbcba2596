/*
 * Shows an order to be written off (核销), read from the intent extras "hxOrder" and "validCode".
 * initData fills the contact fields, the order number and dates, and details of the first goods
 * item. The button shows a wait dialog and sends the trade id and valid code through
 * LeaderPresenter. When update receives "localMerchantConfirmValid", it shows 核销成功 (write-off
 * succeeded) and closes the screen one second later.
 */
package com.ellanor.sudian.go.ui.leader;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.go.HxOrder;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.presenter.go.LeaderPresenter;
import com.ellanor.sudian.ui.widget.PredicateLayout;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.Observable;

public class OrderWriteOffActivity extends BaseLangActivity<LeaderPresenter> {

    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.pl_tags)
    PredicateLayout plTags;
    @BindView(R.id.et_order_no)
    CleanableEditText etOrderNo;
    @BindView(R.id.et_create_order_time)
    CleanableEditText etCreateOrderTime;
    @BindView(R.id.et_name)
    CleanableEditText etName;
    @BindView(R.id.et_phone)
    CleanableEditText etPhone;
    @BindView(R.id.et_deadline)
    CleanableEditText etDeadline;
    @BindView(R.id.tv_price_left)
    TextView tv_price_left;
    @BindView(R.id.tv_price_right)
    TextView tv_price_right;

    private HxOrder hxOrder;
    /**
     * Taken unchanged from the intent and sent with the confirmation request.
     */
    private String validCode;

    @Override
    public void initView() {
        initTitleBar("核销订单");
    }

    @Override
    public void initPresenter() {
        presenter = new LeaderPresenter(this, LeaderModel.class);
    }

    @Override
    public void initData() {
        // Without extras no field is filled and hxOrder stays unset.
        if (getIntent().getExtras() != null) {
            hxOrder = (HxOrder) getIntent().getExtras().get("hxOrder");
            validCode = getIntent().getStringExtra("validCode");

            etName.setText(hxOrder.getTradeNick());
            etPhone.setText(hxOrder.getTel());
            // Only the first goods entry is shown, even when the order has several.
            if (hxOrder.getOrderGoods() != null && hxOrder.getOrderGoods().size() > 0) {
                OrderGoodBean orderGood = hxOrder.getOrderGoods().get(0);
                ImageLoadUtils.doLoadImageRound(ivProductImg, orderGood.getGoodsImgUrl(),
                        getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_f5);
                tvSum.setText("x" + orderGood.getSellCount());
                // The sell price is parsed with Double.valueOf, so a non-numeric string throws
                // NumberFormatException here.
                tvProductPrice.setText(BBCUtil.getDoubleFormat(BBCUtil.getDoubleRoundOf(Double.valueOf(orderGood.getSellPrice()))));

                // For score goods the price view shows the exchange score instead, with the left
                // label hidden and the right one shown; other goods keep the layout's visibility.
                if (hxOrder.isScoreGoods()) {
                    tv_price_left.setVisibility(View.GONE);
                    tv_price_right.setVisibility(View.VISIBLE);
                    tvProductPrice.setText("" + orderGood.getExchangeScore());
                }

                tvProductName.setText(orderGood.getTradeName());
                tvUnit.setText(orderGood.getUnit());
                if (!BBCUtil.isEmpty(orderGood.getTagNames())) {
                    // Tags are comma-separated, so "a,b" gives two tags; "," splits to an empty
                    // array, which the length check skips.
                    String[] tags = orderGood.getTagNames().split(",");
                    if (tags.length > 0) {
                        BBCUtil.addGoodTagFromList(this, plTags, Arrays.asList(tags));
                    }
                }
            }

            etOrderNo.setText(hxOrder.getTradeNo());
            // The timestamps are in seconds; multiplying by 1000L gives milliseconds in long
            // arithmetic, so a value such as 1,700,000,000 does not overflow int.
            etCreateOrderTime.setText(DateUtil.date(new Date(hxOrder.getRegTime() * 1000L), "yyyy-MM-dd HH:mm"));
            // The deadline shows the date only, followed by " 前" (before).
            etDeadline.setText(DateUtil.date(new Date(hxOrder.getValidEndTime() * 1000L), "yyyy-MM-dd") + " 前");

        }
    }

    @Override
    public void update(Observable o, final Object arg) {
        if ("localMerchantConfirmValid".equals(arg)) {
            ToastUtil.show(this, "核销成功");
            // The one-second delay leaves the success toast visible before goBack closes the
            // screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goBack();
                }
            }, 1000);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_write_off;
    }

    @OnClick(R.id.btn_write_off)
    public void onViewClicked() {
        showWaitDialog();
        presenter.localMerchantConfirmValid(hxOrder.getTradeId(), validCode);
    }
}
