/*
 * Collects and submits an after-sales request for one or more order items. initData reads the
 * intent extras, shows the goods, shows or hides sections by refundType and tradeStatus, then asks
 * the presenter for the maximum refundable amount. Presenter results come back through update,
 * which is keyed by a string argument. The choice dialogs report the picked index through handler,
 * and dialogType tells it which list that index refers to. Uploaded image URLs collect in imgUrls.
 * commit validates the form in a fixed order and sends everything, with the URLs joined by commas.
 */
package com.ellanor.sudian.ui.orderefund;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.PhotoUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.orderefund.RefundProductAdapter;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.api.RefundAmount;
import com.ellanor.sudian.model.local.RefundModel;
import com.ellanor.sudian.presenter.RefundPresenter;
import com.ellanor.sudian.ui.widget.SelectPicPopupWindowNew;
import com.ellanor.sudian.ui.widget.dialog.RadioDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 申请售后：refundType 1退货退款 2仅退款。选择货物状态和退款原因，填写金额、说明，上传凭证后提交；
 * 带 "id" 时为修改已有的申请。提交成功后带 RESULT_OK 返回。
 */
public class ApplyRefundActivity extends BaseLangActivity<RefundPresenter> {
    RecyclerView rv_product_list;
    LinearLayout ll_order_good;
    ImageView iv_goods_image;
    TextView tv_orderitemitem_name;
    TextView tv_orderitemitem_nametip;
    TextView tv_goodprice;
    TextView tv_orderitemitem_num;
    RelativeLayout rl_hwzt;
    RelativeLayout rl_tkyy;
    TextView tv_hwzt;
    TextView tv_tkyy;
    ImageView iv_add_image;
    LinearLayout llImages;
    EditText et_refund_fee;
    LinearLayout ll_postinfo;
    EditText et_postc_name;
    EditText et_post_id;
    EditText et_reason;
    TextView tv_refund_pricetip;
    TextView tv_remark_tip;

    /**
     * Caps both imgUrls and the visibility of the add-image button.
     */
    private static final int MAX_IMAGES = 3;
    /**
     * Values of dialogType, set just before a RadioDialog opens so handler can read msg.arg1
     * against the right list.
     */
    private static final int DIALOG_HWZT = 1;
    private static final int DIALOG_TKYY = 2;
    /**
     * msg.arg1 from the goods-state dialog indexes this list.
     */
    private static final List<String> GOODS_STATES = Arrays.asList("未收到货", "已收到货");

    private int tradeStatus;
    private int refundType = 2;
    private long tradeId;
    /**
     * Null or empty for a new request. Otherwise the existing request is edited, which also
     * changes the success toast.
     */
    private String refundId;
    private ArrayList<OrderGoodBean> orderGoodBeanList;

    /**
     * An empty string means the user has not chosen yet, and commit rejects that.
     */
    private String goodsState = "";
    private String refundReason = "";
    private List<String> imgUrls = new ArrayList<>();
    private int dialogType;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message what 1 carries the chosen index in arg1. For reasons, the index is checked
            // against the list the presenter loaded.
            if (msg.what == 1) {
                if (dialogType == DIALOG_HWZT) {
                    goodsState = GOODS_STATES.get(msg.arg1);
                    tv_hwzt.setText(goodsState);
                } else if (dialogType == DIALOG_TKYY) {
                    List<String> reasons = presenter.model.getReasonList();
                    if (reasons != null && msg.arg1 < reasons.size()) {
                        refundReason = reasons.get(msg.arg1);
                        tv_tkyy.setText(refundReason);
                    }
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_product_list.setLayoutManager(manager);
    }

    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this, RefundModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            tradeStatus = intent.getIntExtra("tradeStatus", 0);
            // The defaults match the fields: refund only (2), and 0 for status and trade id.
            refundType = intent.getIntExtra("refundType", 2);
            tradeId = intent.getLongExtra("tradeId", 0);
            refundId = intent.getStringExtra("id");
            orderGoodBeanList = (ArrayList<OrderGoodBean>) intent.getSerializableExtra("orderGoodBeanList");
        }
        // A missing goods list becomes empty, so showGoods and getRefundGoods can iterate without
        // null checks.
        if (orderGoodBeanList == null) {
            orderGoodBeanList = new ArrayList<>();
        }
        initTitleBar(true, refundType == 1 ? "申请退货退款" : "申请仅退款");
        showGoods();
        // 仅退款且已发货时要选择货物状态；退货退款要填写寄回的物流
        rl_hwzt.setVisibility(refundType == 2 && tradeStatus >= 4 ? View.VISIBLE : View.GONE);
        ll_postinfo.setVisibility(refundType == 1 ? View.VISIBLE : View.GONE);
        tv_remark_tip.setText("上传凭证（最多" + MAX_IMAGES + "张）");

        showWaitDialog();
        // Requests the refundable amount for the same skuId/num list that commit later submits.
        // update handles the reply under "reqRefundPrice".
        presenter.reqRefundPrice(tradeId, getRefundGoods());
    }

    private void showGoods() {
        // More than one item shows a horizontal list. Exactly one item fills the single detail
        // row. No items hides both.
        if (orderGoodBeanList.size() > 1) {
            ll_order_good.setVisibility(View.GONE);
            rv_product_list.setVisibility(View.VISIBLE);
            rv_product_list.setAdapter(new RefundProductAdapter(this, orderGoodBeanList));
        } else if (orderGoodBeanList.size() == 1) {
            ll_order_good.setVisibility(View.VISIBLE);
            rv_product_list.setVisibility(View.GONE);
            OrderGoodBean good = orderGoodBeanList.get(0);
            ImageLoadUtils.doLoadImageUrl(iv_goods_image, good.getGoodsImgUrl());
            // tradeName is preferred over goodsName, and skuName over unit, whenever the first is
            // non-empty.
            tv_orderitemitem_name.setText(BBCUtil.isEmpty(good.getTradeName()) ? good.getGoodsName() : good.getTradeName());
            tv_orderitemitem_nametip.setText(BBCUtil.isEmpty(good.getSkuName()) ? good.getUnit() : good.getSkuName());
            tv_goodprice.setText("¥" + BBCUtil.getDoubleFormat(good.getSellPrice()));
            tv_orderitemitem_num.setText("X" + getNum(good));
        } else {
            ll_order_good.setVisibility(View.GONE);
            rv_product_list.setVisibility(View.GONE);
        }
    }

    /**
     * Uses refundNum if positive, otherwise sellCount if positive, otherwise num. For example,
     * refundNum 0 with sellCount 3 gives 3.
     */
    static int getNum(OrderGoodBean good) {
        if (good.getRefundNum() > 0) {
            return good.getRefundNum();
        }
        return good.getSellCount() > 0 ? good.getSellCount() : good.getNum();
    }

    //申请售后的商品：skuId和数量
    private String getRefundGoods() {
        // Builds a JSON array with one object per item holding skuId and num. For example, two
        // items give two objects, each with its num taken from getNum.
        List<Map<String, Object>> list = new ArrayList<>();
        for (OrderGoodBean good : orderGoodBeanList) {
            Map<String, Object> map = new HashMap<>();
            map.put("skuId", good.getSkuId());
            map.put("num", getNum(good));
            list.add(map);
        }
        return JsonParseUtil.gson3.toJson(list);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqRefundPrice".equals(arg)) {
            RefundAmount amount = presenter.model.getRefundAmount();
            if (amount != null && !BBCUtil.isEmpty(amount.getRefundPrice())) {
                tv_refund_pricetip.setText("最多可退¥" + amount.getRefundPrice());
                // The maximum is pre-filled only into an empty field, so an amount the user
                // already typed is kept. The hint text is updated either way.
                if (BBCUtil.isEmpty(et_refund_fee.getText().toString())) {
                    et_refund_fee.setText(amount.getRefundPrice());
                }
            }
        } else if ("reqRefundReason".equals(arg)) {
            // The reason list has just arrived after goTKYY requested it, so the dialog opens now.
            showReasonDialog();
        } else if ("uploadImage".equals(arg)) {
            addImageView(presenter.model.getUpImgUrl());
        } else if ("reqApplyRefund".equals(arg)) {
            // After a successful submit the screen closes with RESULT_OK. The order list reloads
            // its tabs on any RESULT_OK.
            ToastUtil.show(this, BBCUtil.isEmpty(refundId) ? "申请已提交" : "修改已提交");
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        }
    }

    //货物状态
    public void goHWZT() {
        dialogType = DIALOG_HWZT;
        new RadioDialog(this, "货物状态", GOODS_STATES, handler);
    }

    //退款原因
    public void goTKYY() {
        // The reason list is fetched once per screen. Later taps reuse the cached list, and the
        // first tap waits for update to open the dialog.
        if (presenter.model.getReasonList() != null) {
            showReasonDialog();
        } else {
            showWaitDialog();
            presenter.reqRefundReason(refundType);
        }
    }

    private void showReasonDialog() {
        List<String> reasons = presenter.model.getReasonList();
        // A null or empty list shows a notice instead of an empty dialog.
        if (reasons == null || reasons.size() == 0) {
            ToastUtil.show(this, "暂无可选的退款原因");
            return;
        }
        dialogType = DIALOG_TKYY;
        new RadioDialog(this, "退款原因", reasons, handler);
    }

    //上传凭证
    public void addImage() {
        // The limit is checked before the picker opens, so no fourth upload starts.
        if (imgUrls.size() >= MAX_IMAGES) {
            ToastUtil.show(this, "最多上传" + MAX_IMAGES + "张图片");
            return;
        }
        // The chosen photo file is uploaded straight away. The upload's result returns through
        // update under "uploadImage", and picker results reach PhotoUtil through onActivityResult
        // and onRequestPermissionsResult below.
        SelectPicPopupWindowNew menuWindow = new SelectPicPopupWindowNew(this, 1000, 1001, new PhotoUtil.PhotoCallback() {
            @Override
            public void ReceiveFile(File file) {
                showWaitDialog();
                presenter.uploadImage(file);
            }
        });
        menuWindow.showAtLocation(llImages, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //凭证缩略图，点击删除
    private void addImageView(final String url) {
        // An empty URL from a failed upload adds neither a URL nor a thumbnail.
        if (BBCUtil.isEmpty(url)) {
            return;
        }
        imgUrls.add(url);
        final ImageView imageView = new ImageView(this);
        // Thumbnails are 60 dp square with a right margin of a sixth of that. At density 3 this
        // gives 180 px with a 30 px margin.
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = size / 6;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoadUtils.doLoadImageUrl(imageView, url);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a thumbnail deletes both its URL and its view, then shows the add button
                // again because the count is now below the cap.
                imgUrls.remove(url);
                llImages.removeView(imageView);
                iv_add_image.setVisibility(View.VISIBLE);
            }
        });
        // Inserted just before the add button, so the button always stays last in the row.
        llImages.addView(imageView, llImages.indexOfChild(iv_add_image));
        iv_add_image.setVisibility(imgUrls.size() >= MAX_IMAGES ? View.GONE : View.VISIBLE);
    }

    public void commit() {
        // The checks run in order: goods state (only when its row is visible), reason, non-empty
        // amount, then a positive number. Text that does not parse becomes -1 and is rejected as
        // invalid.
        if (rl_hwzt.getVisibility() == View.VISIBLE && BBCUtil.isEmpty(goodsState)) {
            ToastUtil.show(this, "请选择货物状态");
            return;
        }
        if (BBCUtil.isEmpty(refundReason)) {
            ToastUtil.show(this, "请选择退款原因");
            return;
        }
        String fee = et_refund_fee.getText().toString().trim();
        if (BBCUtil.isEmpty(fee)) {
            ToastUtil.show(this, "请输入退款金额");
            return;
        }
        double feeValue;
        try {
            feeValue = Double.parseDouble(fee);
        } catch (NumberFormatException e) {
            feeValue = -1;
        }
        if (feeValue <= 0) {
            ToastUtil.show(this, "请输入正确的退款金额");
            return;
        }
        RefundAmount amount = presenter.model.getRefundAmount();
        // The cap applies only when the presenter returned a maximum that parses. For example, a
        // maximum of "50.00" rejects an input of "60". An unparsable maximum skips this check.
        if (amount != null && !BBCUtil.isEmpty(amount.getRefundPrice())) {
            try {
                if (feeValue > Double.parseDouble(amount.getRefundPrice())) {
                    ToastUtil.show(this, "退款金额不能超过¥" + amount.getRefundPrice());
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Joins the URLs with commas, so two images give "url1,url2" and none gives an empty
        // string.
        StringBuilder imgs = new StringBuilder();
        for (String url : imgUrls) {
            if (imgs.length() > 0) {
                imgs.append(",");
            }
            imgs.append(url);
        }
        showWaitDialog();
        // The amount is sent as the trimmed text, not the parsed double.
        presenter.reqApplyRefund(refundId, tradeId, refundType, goodsState, refundReason, fee,
                et_reason.getText().toString().trim(), imgs.toString(), getRefundGoods(),
                et_postc_name.getText().toString().trim(), et_post_id.getText().toString().trim());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are passed to PhotoUtil, so a cancelled pick uploads
        // nothing.
        if (resultCode == RESULT_OK) {
            PhotoUtil.getInstance().onActivityResult(requestCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result goes to PhotoUtil, which continues the photo pick once access is
        // granted.
        PhotoUtil.getInstance().doNext(requestCode, grantResults);
    }
}
