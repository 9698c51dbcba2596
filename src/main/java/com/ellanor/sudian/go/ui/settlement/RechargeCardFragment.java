/*
 * Shows the card-recharge form: inputs for a card number and password, plus an optional tip text
 * and front and back card images fetched from the server. initPresenter builds a CashPresenter
 * over a CashModel, and initData asks it for the card image data. The presenter later notifies
 * update with the tag "reqRechargeCardImg", and the fragment then reads the RechargeBean off the
 * model. The getters and setters let the hosting screen read and fill the two inputs.
 */
package com.ellanor.sudian.go.ui.settlement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.RechargeBean;
import com.ellanor.sudian.model.local.CashModel;
import com.ellanor.sudian.presenter.CashPresenter;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Observable;

public class RechargeCardFragment extends BaseLangFragment<CashPresenter>{

    @BindView(R.id.et_card_no)
    CleanableEditText etCardNo;
    @BindView(R.id.et_card_pwd)
    CleanableEditText etCardPwd;
    @BindView(R.id.tv_cashtip_bottom)
    TextView tv_cashtip_bottom;
    @BindView(R.id.iv_card_font)
    ImageView iv_card_font;
    @BindView(R.id.iv_card_back)
    ImageView iv_card_back;
    @BindView(R.id.ll_card_img)
    LinearLayout ll_card_img;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_card;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {
        // The host activity is cast to BaseLangActivity, so attaching this fragment to any other
        // activity fails with a ClassCastException.
        presenter = new CashPresenter(this, (BaseLangActivity) getActivity(), CashModel.class);
    }

    @Override
    public void initData() {
        presenter.reqRechargeCardImg();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications are matched by their string tag; any other arg is ignored.
        if ("reqRechargeCardImg".equals(arg)){
            RechargeBean br = presenter.model.getRecharge();
            if (br != null){
                if (!BBCUtil.isEmpty(br.getRemark())){
                    tv_cashtip_bottom.setText(br.getRemark());
                }
                // The image row is shown only when both URLs are non-empty; if either is missing,
                // the row keeps the visibility set in the layout.
                if (!BBCUtil.isEmpty(br.getFrontImg()) && !BBCUtil.isEmpty(br.getBackImg())){
                    ll_card_img.setVisibility(View.VISIBLE);
                    ImageLoadUtils.doLoadImageUrl(iv_card_font,br.getFrontImg());
                    ImageLoadUtils.doLoadImageUrl(iv_card_back,br.getBackImg());
                }

            }
        }
    }

    public String getCardNo(){
        // Returns "" instead of failing when the view is not bound, and trims spaces, so an input
        // of " 123 " gives "123".
        return etCardNo == null ? "" : etCardNo.getText().toString().trim();
    }

    public String getCardPwd(){
        return etCardPwd == null ? "" : etCardPwd.getText().toString().trim();
    }

    /**
     * Does nothing when the input is not bound, so values set before the view exists or after it
     * is unbound are dropped.
     */
    public void setCardNo(String no){
        if(etCardNo != null){
            etCardNo.setText(no);
        }
    }
    public void setCardPwd(String no){
        if(etCardPwd != null){
            etCardPwd.setText(no);
        }
    }
}
