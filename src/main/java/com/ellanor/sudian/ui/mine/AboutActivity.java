/*
 * Runs the About screen, which shows the app version and opens several informational web pages in
 * WebViewActivity. It also sends the user to the device's app market page for this package. A
 * hidden path starts on the header image: after the quick ten-click check passes, it asks the
 * presenter for code list 8. update() then reacts to a "reqParCode" notification by jumping to the
 * value of the first entry in the model's list.
 */
package com.ellanor.sudian.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.CardTypeBean;
import com.ellanor.sudian.model.local.MineModel;
import com.ellanor.sudian.presenter.MinePresenter;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.List;
import java.util.Observable;

/**
 * 关于我们
 *
 */
public class AboutActivity extends BaseLangActivity<MinePresenter> {
    /**
     * Filled by the view binding before it is used in initView.
     */
    @BindView(R.id.tv_about_version)
    TextView tvAboutVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        // Sets the title bar and loading view, then labels the version as "V" plus the version
        // name, so version name 2.3.1 shows V2.3.1.
        initTitleBar(true, "关于21GO");
        initLoading();

        //版本信息
        tvAboutVersion.setText("V"+BBCUtil.getVersionName(this));
    }

    /**
     * Nothing is loaded at start; the only request comes from the hidden tap in clickTest.
     */
    @Override
    public void initData() {

    }
    @Override
    public void initPresenter() {
        // update() later reads results from presenter.model, which is built from MineModel.
        presenter = new MinePresenter(this, MineModel.class);
    }

    @OnClick(R.id.iv_about_head)
    public void clickTest(){
        // Acts only when ButtonUtil.isFastTenClick returns true; it then shows a toast and a wait
        // dialog and passes 8 to reqParCode.
        if(ButtonUtil.isFastTenClick()){
            ToastUtil.show(this, "连续点击了10次");
            showWaitDialog();
            presenter.reqParCode(8);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Other notifications are ignored, and a null or empty list leads to no jump.
        if("reqParCode".equals(data)){
            List<CardTypeBean> cardTypeBeanList = presenter.model.getCardTypeBeanList();
            if (cardTypeBeanList != null && cardTypeBeanList.size() > 0) {
                // Only the first entry's value is used as the jump target.
                SDJumpUtil.goWhere(this, cardTypeBeanList.get(0).getValue());
            }
        }
    }

    @OnClick(R.id.tv_score)
    public void goPingfen(){
        // If no app can handle the market URI, starting the activity throws and the catch shows a
        // "market app not found" toast instead of crashing.
        try{
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The market app is opened in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }catch (Exception e){
            ToastUtil.show(this, "未找到市场应用");
        }
    }

    @OnClick(R.id.tv_company_introduce)
    public void goIntroduce(){
        // Each web link puts a full URL, built from Constants.H5HOST plus a path and query, under
        // the "url" extra and starts the page through ActivityUtil.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", Constants.H5HOST + "/#/user/sd-info?topbar=none&title=21GO介绍");
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.tv_fwxy)
    public void clickFwxy(){
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", Constants.H5HOST + "/#/user/register-protocol?title=服务协议");
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.tv_yszc)
    public void clickYszc(){
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", Constants.H5HOST + "/private?title=21GO隐私政策");
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.tv_glzd)
    public void clickGlzd(){
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", Constants.H5HOST + "/#/user/service-help?topbar=none&title=管理制度");
        ActivityUtil.getInstance().start(this, intent);
    }

}
