/*
 * Shows one shipment's tracking details from a LogisticsDetial passed in the fragment arguments
 * under the key "logistics". initData reads it once and fills a header with the goods thumbnail
 * and total count, the carrier or courier labels and values, and a status text. Below the header
 * it shows either a list of tracking entries or an empty-state panel. The stored detial is reused
 * by goCopy, so the button acts on whatever initData loaded; if the arguments or the object are
 * missing, detial stays null and clicks do nothing. getTradeProperty picks one of two modes: 0 for
 * a parcel carrier, any other value for a local courier.
 */
package com.ellanor.sudian.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.LogisticsAdapter;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.go.LogisticsDetial;
import com.ellanor.sudian.ui.widget.CustomListView;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Observable;

public class LogisticsItemFragment extends BaseLangFragment {
    @BindView(R.id.tv_logistics_state)
    TextView tv_logistics_state;
    @BindView(R.id.tv_logistics_name)
    TextView tv_logistics_name;
    @BindView(R.id.tv_logistics_no)
    TextView tv_logistics_no;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.lv_logistics)
    CustomListView lv_logistics;
    @BindView(R.id.ll_bohao)
    LinearLayout ll_bohao;
    @BindView(R.id.iv_logistics)
    ImageView ivLogistics;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.tv_company_and_name_label)
    TextView tvCompanyAndNameLabel;
    @BindView(R.id.tv_postid_and_phone_label)
    TextView tvPostidAndPhoneLabel;
    @BindView(R.id.tv_copy_logistics)
    TextView tv_copy_logistics;
    /**
     * Created only when there are tracking entries; otherwise it stays null.
     */
    private LogisticsAdapter logisticsAdapter;
    /**
     * Set in initData and read by goCopy; null until a valid argument arrives.
     */
    private LogisticsDetial detial;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Prepares the empty-state panel up front; initData only decides whether that panel is
        // visible.
        ivNoData.setImageResource(R.mipmap.no_refund_post);
        tvNoData.setText("暂无相关物流信息～");
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        if (getArguments() == null) {
            return;
        }
        detial = (LogisticsDetial) getArguments().getSerializable("logistics");
        if (detial == null) {
            return;
        }
        // Sums getSellCount over all goods, so counts 2 and 3 give "共5件商品"; the total stays 0 when
        // the list is null or empty.
        int productNum = 0;
        if(detial.getGoodsList()!=null && detial.getGoodsList().size()>0){
            for(OrderGoodBean goodBean:detial.getGoodsList()){
                productNum = productNum + goodBean.getSellCount();
            }
        }

        if(detial.getGoodsList()!=null && detial.getGoodsList().size()>0){
            tvProductNum.setVisibility(View.VISIBLE);
            tvProductNum.setText("共" + productNum + "件商品");
            // Only the first item's image is used as the thumbnail.
            ImageLoadUtils.doLoadImageRound(ivLogistics, detial.getGoodsList().get(0).getGoodsImgUrl(),
                    2.1311654E9f, R.drawable.bg_rect_grey_3dp);
        }else{
            //隐藏
            tvProductNum.setVisibility(View.GONE);
            // Without goods, a fixed logo replaces the thumbnail and the count is hidden.
            ivLogistics.setImageResource(R.mipmap.logistics_logo2);
        }
        // In mode 0 the two fields are labelled as carrier name and waybill number, and the button
        // reads "copy".
        if (detial.getTradeProperty()==0) {
            tv_copy_logistics.setText("复制");
            tvCompanyAndNameLabel.setText("快递公司：");
            tvPostidAndPhoneLabel.setText("运单编号：");
            // Missing or empty values are set to "" so no text from the layout is left showing.
            if (!BaseLangUtil.isEmpty(detial.getLogisticsName())) {
                tv_logistics_name.setText(detial.getLogisticsName());
            } else {
                tv_logistics_name.setText("");
            }
            if (!BaseLangUtil.isEmpty(detial.getPostId())) {
                tv_logistics_no.setText(detial.getPostId());
            } else {
                tv_logistics_no.setText("");
            }

            // The status comes from the first tracking entry only; with no entries it stays null
            // and no branch below matches.
            String status = null;
            if (detial.getList() != null && detial.getList().size() > 0) {
                status = detial.getList().get(0).getStatustxt();
            }

            // String codes "-1" through "8" map to fixed labels; any other value leaves the state
            // text unchanged.
            if ("-1".equals(status)) {
                tv_logistics_state.setText("已推送");
            } else if ("0".equals(status)) {
                tv_logistics_state.setText("在途中");
            } else if ("1".equals(status)) {
                tv_logistics_state.setText("已揽收");
            } else if ("2".equals(status)) {
                tv_logistics_state.setText("疑难");
            } else if ("3".equals(status)) {
                tv_logistics_state.setText("已签收");
            } else if ("4".equals(status)) {
                tv_logistics_state.setText("退签");
            } else if ("5".equals(status)) {
                tv_logistics_state.setText("同城派送中");
            } else if ("6".equals(status)) {
                tv_logistics_state.setText("退回");
            } else if ("7".equals(status)) {
                tv_logistics_state.setText("转单");
            } else if ("8".equals(status)){
                tv_logistics_state.setText("拣货中");
            }
        } else {
            // In any other mode the two fields are labelled as courier and phone number, and the
            // button reads "dial".
            tv_copy_logistics.setText("拨打");
            tvCompanyAndNameLabel.setText("配送员：");
            tvPostidAndPhoneLabel.setText("联系电话：");
            if (!BaseLangUtil.isEmpty(detial.getCourierName())) {
                tv_logistics_name.setText(detial.getCourierName());
            } else {
                tv_logistics_name.setText("");
            }
            if (!BaseLangUtil.isEmpty(detial.getCourierMobile())) {
                tv_logistics_no.setText(detial.getCourierMobile());
            } else {
                tv_logistics_no.setText("");
            }
            // In this mode the status is the int from getDeliveryState, not the tracking list;
            // codes 0 to 3 map to labels and others leave the text unchanged.
            switch (detial.getDeliveryState()) {
                case 0:
                    //已推送
                    tv_logistics_state.setText("已推送");
                    break;
                case 1:
                    //配送中
                    tv_logistics_state.setText("配送中");
                    break;
                case 2:
                    //待自提
                    tv_logistics_state.setText("待自提");
                    break;
                case 3:
                    //已签收
                    tv_logistics_state.setText("已签收");
                    break;
                default:
                    break;
            }
        }

        // Exactly one of the tracking list and the empty-state panel is shown, depending on
        // whether tracking entries exist.
        if (detial.getList() != null && detial.getList().size() > 0) {
            lv_logistics.setVisibility(View.VISIBLE);
            logisticsAdapter = new LogisticsAdapter(activity, detial.getList());
            lv_logistics.setAdapter(logisticsAdapter);
            rlNodata.setVisibility(View.GONE);
        } else {
            lv_logistics.setVisibility(View.GONE);
            rlNodata.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void update(Observable observable, Object o) {

    }

    @OnClick(R.id.tv_copy_logistics)
    public void goCopy(){
        // Guards against a click arriving before initData has stored a valid detail.
        if(detial == null){
            return;
        }
        // Uses the same mode test as initData so the action matches the button label: mode 0
        // copies the waybill number, any other mode opens the dialer.
        if (detial.getTradeProperty()==0) {//复制单号
            if(BBCUtil.isEmpty(detial.getPostId())){
                return;
            }
            BBCUtil.copy(detial.getPostId(),activity);
            ToastUtil.show(activity,"已经复制到剪切板");
        } else {//联系配送员
            // Without a phone number the click does nothing.
            if(BBCUtil.isEmpty( detial.getCourierMobile())){
                return;
            }
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + detial.getCourierMobile());
            intent.setData(data);
            getContext().startActivity(intent);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_logistics_item;
    }
}
