/*
 * Shows a screen for a product that no longer exists, with a title bar that has a back button and
 * an empty-cart picture. Both the tap on tv_no_data and the back action send the user to the home
 * activity.
 */
package com.ellanor.sudian.ui.good;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.Observable;

public class ProductEmptyActivity extends BaseLangActivity {
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_empty;
    }

    @Override
    public void initView() {
        initTitleBar(true, "该商品已不存在");
        iv_no_data.setImageResource(R.mipmap.cart_empty);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }

    /**
     * The tap routes through goBack, so the button and the back action share one exit.
     */
    @OnClick(R.id.tv_no_data)
    public void goHome() {
        goBack();
    }

    @Override
    protected void goBack() {
        SDJumpUtil.goHomeActivity(this, 0);
    }

    @Override
    public void update(Observable o, Object arg) {

    }
}
