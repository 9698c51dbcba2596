/*
 * Builds and submits an after-sales request for an order's goods, either return-and-refund or
 * refund-only depending on the refundType extra. initData reads the goods from the intent and
 * renders them, then asks the presenter for the refund amount; every presenter reply comes back
 * through update keyed by a request-name string. With exactly one good, a plus/minus stepper
 * changes the quantity and re-requests the amount each time; with several goods, each good's full
 * quantity is sent. The reason list is loaded lazily on first tap, up to three proof images are
 * uploaded one by one, and submit sends the reason, the last fetched amount, the remark, the image
 * URLs and the goods JSON together.
 */
package com.ellanor.sudian.ui.orderefund;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.PhotoUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.api.RefundAmount;
import com.ellanor.sudian.model.local.RefundModel;
import com.ellanor.sudian.presenter.RefundPresenter;
import com.ellanor.sudian.ui.widget.MultilineEditText;
import com.ellanor.sudian.ui.widget.SelectPicPopupWindowNew;
import com.ellanor.sudian.ui.widget.dialog.RadioDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 申请售后(按数量)：单件商品可加减申请数量，退款金额按数量由服务端计算；选择原因、写说明、传凭证后提交。
 * 参数同 ApplyRefundActivity：tradeId、tradeStatus、refundType、orderGoodBeanList。
 */
public class ApplyRefundActivity2 extends BaseLangActivity<RefundPresenter> {
    ImageView ivGoodsImage;
    TextView tvStatus;
    TextView tvOrderitemitemNum;
    TextView tvOrderitemitemName;
    TextView tvOrderitemitemNametip;
    TextView tvGoodprice;
    LinearLayout llOrderGood;
    LinearLayout llGoodsImages;
    TextView tvGoodsTip;
    LinearLayout llOrderGoods;
    TextView tvTkyy;
    LinearLayout llTkyy;
    ImageView ivMinus;
    TextView tvSum;
    ImageView ivPlus;
    LinearLayout llGoodsNum;
    ImageView ivRefundPriceTip;
    TextView tvRefundPrice;
    ImageView ivAddImage;
    LinearLayout llImages;
    TextView tvInputLength;
    MultilineEditText etRemark;
    TextView tvReturnMoneyRefundPrice;
    LinearLayout llReturnMoney;

    /**
     * Upper limit on proof images; addImage refuses a fourth and addImageView hides the add button
     * once the third URL is stored.
     */
    private static final int MAX_IMAGES = 3;
    private static final int MAX_REMARK = 200;

    private int tradeStatus;
    /**
     * Defaults to 2 when the intent omits the extra; the value 1 switches titles and status text
     * to return-and-refund, and any other value is shown as refund-only.
     */
    private int refundType = 2;
    private long tradeId;
    private ArrayList<OrderGoodBean> orderGoodBeanList;
    //单件商品时的申请数量和上限
    private int num = 1;
    private int maxNum = 1;
    /**
     * Stays empty until a reason is picked from the dialog; submit checks this and stops with a
     * toast while it is empty.
     */
    private String refundReason = "";
    /**
     * Uploaded proof image URLs, kept in the same order as the thumbnails inserted before
     * ivAddImage in llImages; a thumbnail tap removes its URL and its view together.
     */
    private List<String> imgUrls = new ArrayList<>();

    /**
     * Receives the reason choice from the RadioDialog, which is built with this handler in
     * showReasonDialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            List<String> reasons = presenter.model.getReasonList();
            // Only what == 1 is handled, and arg1 is read as an index into the cached reason list;
            // a missing list or an index past its end is ignored, so refundReason keeps its
            // earlier value.
            if (msg.what == 1 && reasons != null && msg.arg1 < reasons.size()) {
                refundReason = reasons.get(msg.arg1);
                tvTkyy.setText(refundReason);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.view_apply_refund_activity2;
    }

    @Override
    public void initView() {
        ivAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addImage();
            }
        });
        // Sets the counter text at start, because afterTextChanged only runs once the remark text
        // changes.
        tvInputLength.setText("0/" + MAX_REMARK);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current remark length against the limit, e.g. 37 typed characters give
                // "37/200"; MAX_REMARK is used here only as counter text.
                tvInputLength.setText(s.length() + "/" + MAX_REMARK);
            }
        });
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
            refundType = intent.getIntExtra("refundType", 2);
            tradeId = intent.getLongExtra("tradeId", 0);
            orderGoodBeanList = (ArrayList<OrderGoodBean>) intent.getSerializableExtra("orderGoodBeanList");
        }
        if (orderGoodBeanList == null) {
            orderGoodBeanList = new ArrayList<>();
        }
        // The intent extras must be read before this line, because the title and status text
        // depend on refundType and tradeStatus.
        initTitleBar(true, refundType == 1 ? "申请退货退款" : "申请仅退款");
        // For refund-only, tradeStatus 4 or above shows the shipped label and anything lower shows
        // the unshipped label, e.g. 3 gives "仅退款(未发货)".
        tvStatus.setText(refundType == 1 ? "退货退款" : (tradeStatus >= 4 ? "仅退款(已发货)" : "仅退款(未发货)"));
        // The goods must be rendered before the price request, because showGoods sets num, and
        // getRefundGoods reads num when it builds the request.
        showGoods();
        reqPrice();
    }

    private void showGoods() {
        // Exactly one good gets the detailed row and the quantity stepper; zero goods or two or
        // more goods take the thumbnail branch.
        if (orderGoodBeanList.size() == 1) {
            OrderGoodBean good = orderGoodBeanList.get(0);
            llOrderGood.setVisibility(View.VISIBLE);
            llOrderGoods.setVisibility(View.GONE);
            llGoodsNum.setVisibility(View.VISIBLE);
            ImageLoadUtils.doLoadImageUrl(ivGoodsImage, good.getGoodsImgUrl());
            tvOrderitemitemName.setText(BBCUtil.isEmpty(good.getTradeName()) ? good.getGoodsName() : good.getTradeName());
            tvOrderitemitemNametip.setText(BBCUtil.isEmpty(good.getSkuName()) ? good.getUnit() : good.getSkuName());
            tvGoodprice.setText("¥" + BBCUtil.getDoubleFormat(good.getSellPrice()));
            // Caps the stepper at the good's refundable count from ApplyRefundActivity.getNum, but
            // never below 1; a count of 0 still gives maxNum 1.
            maxNum = Math.max(1, ApplyRefundActivity.getNum(good));
            // The stepper starts at the maximum, so the first price request covers the full
            // quantity.
            num = maxNum;
            tvOrderitemitemNum.setText("X" + maxNum);
            tvSum.setText(String.valueOf(num));
        } else {
            llOrderGood.setVisibility(View.GONE);
            // An empty list hides the thumbnail row entirely, but the tip still reads "共0件商品".
            llOrderGoods.setVisibility(orderGoodBeanList.size() > 0 ? View.VISIBLE : View.GONE);
            llGoodsNum.setVisibility(View.GONE);
            llGoodsImages.removeAllViews();
            // Thumbnails are 60dp converted to pixels; at density 2.0 this gives 120px squares
            // with a 20px right margin (size / 6).
            int size = (int) (60 * getResources().getDisplayMetrics().density);
            for (OrderGoodBean good : orderGoodBeanList) {
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = size / 6;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadUtils.doLoadImageUrl(imageView, good.getGoodsImgUrl());
                llGoodsImages.addView(imageView, params);
            }
            tvGoodsTip.setText("共" + orderGoodBeanList.size() + "件商品");
        }
    }

    //申请售后的商品：skuId和数量
    private String getRefundGoods() {
        // Builds a JSON array of {skuId, num} objects, one per good. Only in the single-good case
        // does num come from the stepper; with several goods each entry carries that good's full
        // count from ApplyRefundActivity.getNum. Example: one good with the stepper at 2 gives one
        // entry with num 2.
        List<Map<String, Object>> list = new ArrayList<>();
        for (OrderGoodBean good : orderGoodBeanList) {
            Map<String, Object> map = new HashMap<>();
            map.put("skuId", good.getSkuId());
            map.put("num", orderGoodBeanList.size() == 1 ? num : ApplyRefundActivity.getNum(good));
            list.add(map);
        }
        return JsonParseUtil.gson3.toJson(list);
    }

    /**
     * Called at start and after each stepper change; the amount arrives later in update under
     * "reqRefundPrice" and replaces the amount that submit reads.
     */
    private void reqPrice() {
        showWaitDialog();
        presenter.reqRefundPrice(tradeId, getRefundGoods());
    }

    @Override
    public void update(Observable o, Object arg) {
        // The arg is the request name the presenter reports; each branch reads that request's
        // result from the shared model.
        if ("reqRefundPrice".equals(arg)) {
            RefundAmount amount = presenter.model.getRefundAmount();
            if (amount != null) {
                // An empty refund price from the server is shown as "¥0.00".
                tvRefundPrice.setText("¥" + (BBCUtil.isEmpty(amount.getRefundPrice()) ? "0.00" : amount.getRefundPrice()));
                // The return-cash row appears only when the server sets the warning flag and also
                // sends a non-empty return-cash price; otherwise the row is hidden again.
                if (amount.isIfShowReturnCashWarn() && !BBCUtil.isEmpty(amount.getReturnCashPrice())) {
                    llReturnMoney.setVisibility(View.VISIBLE);
                    tvReturnMoneyRefundPrice.setText("¥" + amount.getReturnCashPrice());
                } else {
                    llReturnMoney.setVisibility(View.GONE);
                }
            }
        } else if ("reqRefundReason".equals(arg)) {
            // Runs when the reason list arrives after the first tap on the reason row; later taps
            // reuse the cached list directly.
            showReasonDialog();
        } else if ("uploadImage".equals(arg)) {
            // Adds a thumbnail for the URL just uploaded; addImageView ignores an empty URL.
            addImageView(presenter.model.getUpImgUrl());
        } else if ("reqApplyRefund".equals(arg)) {
            ToastUtil.show(this, "申请已提交");
            // Closes with RESULT_OK so the calling screen can refresh after a successful submit.
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        }
    }

    /**
     * Click handler dispatched by view id; ids that are not listed do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tkyy:
                // The reason list is fetched from the server once; after that the cached model
                // list is shown without a new request.
                if (presenter.model.getReasonList() != null) {
                    showReasonDialog();
                } else {
                    showWaitDialog();
                    presenter.reqRefundReason(refundType);
                }
                break;
            case R.id.iv_minus:
                // The quantity cannot go below 1; a tap at 1 does nothing and sends no price
                // request.
                if (num > 1) {
                    num--;
                    tvSum.setText(String.valueOf(num));
                    reqPrice();
                }
                break;
            case R.id.iv_plus:
                // The quantity cannot exceed maxNum; a tap at the cap shows a toast instead of a
                // price request. Example: maxNum 3 and num 3 gives the toast.
                if (num < maxNum) {
                    num++;
                    tvSum.setText(String.valueOf(num));
                    reqPrice();
                } else {
                    ToastUtil.show(this, "不能超过可申请的数量");
                }
                break;
            case R.id.iv_refund_price_tip:
                ToastUtil.show(this, "退款金额按商品实付金额和申请数量计算");
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    //返现扣除说明
    public void onViewClicked() {
        // Shows the return-cash deduction note from the last fetched refund amount; nothing
        // happens before that amount has loaded or when the note is empty.
        RefundAmount amount = presenter.model.getRefundAmount();
        if (amount != null && !BBCUtil.isEmpty(amount.getTradeReturnCashTip())) {
            ToastUtil.show(this, amount.getTradeReturnCashTip());
        }
    }

    private void showReasonDialog() {
        // A null or empty list gives a toast instead of an empty dialog.
        List<String> reasons = presenter.model.getReasonList();
        if (reasons == null || reasons.size() == 0) {
            ToastUtil.show(this, "暂无可选的退款原因");
            return;
        }
        // The dialog gets the titled reason list and reports the chosen index through handler.
        new RadioDialog(this, "退款原因", reasons, handler);
    }

    private void addImage() {
        // Counts URLs that finished uploading, not uploads still in progress.
        if (imgUrls.size() >= MAX_IMAGES) {
            ToastUtil.show(this, "最多上传" + MAX_IMAGES + "张图片");
            return;
        }
        // The two numbers are the request codes handed to the picker popup; the chosen file is
        // uploaded straight away, and the result returns through update as "uploadImage".
        SelectPicPopupWindowNew menuWindow = new SelectPicPopupWindowNew(this, 1000, 1001, new PhotoUtil.PhotoCallback() {
            @Override
            public void ReceiveFile(File file) {
                showWaitDialog();
                presenter.uploadImage(file);
            }
        });
        // llImages is used only as the anchor view for showing the popup at the bottom of the
        // window.
        menuWindow.showAtLocation(llImages, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //凭证缩略图，点击删除
    private void addImageView(final String url) {
        // A failed or empty upload result adds nothing.
        if (BBCUtil.isEmpty(url)) {
            return;
        }
        // The URL is stored before the visibility check below, so the third image hides the add
        // button immediately.
        imgUrls.add(url);
        final ImageView imageView = new ImageView(this);
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = size / 6;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoadUtils.doLoadImageUrl(imageView, url);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // List.remove(Object) drops the first equal string, so the URL list and the
                // thumbnails stay in step even if the same URL was added twice.
                imgUrls.remove(url);
                llImages.removeView(imageView);
                ivAddImage.setVisibility(View.VISIBLE);
            }
        });
        // Inserting at ivAddImage's current index keeps the add button after all thumbnails.
        llImages.addView(imageView, llImages.indexOfChild(ivAddImage));
        ivAddImage.setVisibility(imgUrls.size() >= MAX_IMAGES ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        // A reason is the only required field; images and remark may be empty.
        if (BBCUtil.isEmpty(refundReason)) {
            ToastUtil.show(this, "请选择退款原因");
            return;
        }
        RefundAmount amount = presenter.model.getRefundAmount();
        // Sends the last amount the server calculated for the current quantity, or "" if no amount
        // has loaded.
        String price = amount == null ? "" : amount.getRefundPrice();
        // Joins image URLs with commas, e.g. two URLs become "u1,u2" and no images give "".
        StringBuilder imgs = new StringBuilder();
        for (String url : imgUrls) {
            if (imgs.length() > 0) {
                imgs.append(",");
            }
            imgs.append(url);
        }
        showWaitDialog();
        // The remark is trimmed before sending; the empty strings and nulls fill request fields
        // this screen does not use.
        presenter.reqApplyRefund(null, tradeId, refundType, "", refundReason, price,
                etRemark.getText().toString().trim(), imgs.toString(), getRefundGoods(), "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are forwarded to the shared PhotoUtil instance; a
        // cancelled pick is dropped here.
        if (resultCode == RESULT_OK) {
            PhotoUtil.getInstance().onActivityResult(requestCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are always passed to PhotoUtil, which decides the next step from the
        // request code and grant results.
        PhotoUtil.getInstance().doNext(requestCode, grantResults);
    }
}
