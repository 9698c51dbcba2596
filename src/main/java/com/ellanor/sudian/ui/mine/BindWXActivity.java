/*
 * Shows the WeChat account linked to the user and lets them replace it. initData reads the ifAuth
 * and isSuccess extras and shows the 完成 label when isSuccess is set. It then asks SettingPresenter
 * for the WeChat info behind a wait dialog. The presenter answers through update with the tag
 * getWxInfo, which fills the avatar and the nickname from the model's WxInfoBean and falls back to
 * values stored in MMKV when either one is empty. The button either calls ActivityUtil's exit on
 * this activity or, after confirmation, starts SalfCodeActivity for a result; an OK return
 * relabels the button and reloads the info.
 */
package com.ellanor.sudian.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.WxInfoBean;
import com.ellanor.sudian.model.local.SettingModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.SettingPresenter;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Observable;

/**
 * 绑定微信
 */

public class BindWXActivity extends BaseLangActivity<SettingPresenter> {

    @BindView(R.id.iv_head_url)
    CircleImageView iv_head_url;
    @BindView(R.id.tv_wx_name)
    TextView tv_wx_name;
    @BindView(R.id.btn_bindwx)
    Button btn_bindwx;
    /**
     * Request code checked in onActivityResult; an OK result with this code sets ifAuth.
     */
    private final int REQ_AUTH = 100;
    /**
     * Request code sent with the SalfCodeActivity launch; an OK result with it relabels the button
     * and fetches the WeChat info again.
     */
    private final int REQ_WX = 101;
    private boolean ifAuth;
    private boolean isSuccess;
    /**
     * Read by the Runnable posted in update, after any MMKV fallback has replaced an empty value.
     */
    private String headUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_wx;
    }

    @Override
    public void initView() {
        initTitleBar(true,"我的微信");
        initLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new SettingPresenter(this, SettingModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent, both flags keep their default false.
        if (intent != null){
            ifAuth = intent.getBooleanExtra("ifAuth", false);
            isSuccess = intent.getBooleanExtra("isSuccess", false);
        }
        ifAuth = true;
        // The button text also serves as the mode: changeBindWX compares it with 完成 to decide
        // between leaving the screen and changing the binding.
        if (isSuccess){
            btn_bindwx.setText("完成");
        }

        showWaitDialog();
        presenter.getWxInfo();
    }

    @OnClick(R.id.btn_bindwx)
    public void changeBindWX(){
        // This compares the visible label, so the text set in initData and onActivityResult must
        // match this literal exactly.
        if ("完成".equals(btn_bindwx.getText().toString())){
            ActivityUtil.getInstance().exit(this);
        }else {
            new ConfirmDialog(this, "更换微信后，原来的微信将无法登录使用", "确认更换", "我再想想", new ConfirmOKI() {
                @Override
                public void executeOk() {
                    // Passes empty signStr and cardNo plus fromBindWx set to true; REQ_WX routes
                    // the result back to onActivityResult.
                    Intent intent = new Intent(BindWXActivity.this, SalfCodeActivity.class);
                    intent.putExtra("signStr","");
                    intent.putExtra("cardNo","");
                    intent.putExtra("fromBindWx",true);
                    ActivityUtil.getInstance().startResult(BindWXActivity.this, intent, REQ_WX);
                }

                @Override
                public void executeCancel() {

                }
            });
        }

    }

    @Override
    public void update(Observable observable, Object o) {
        // Other notification tags are ignored here, and a null bean leaves the avatar and the
        // nickname unchanged.
        if ("getWxInfo".equals(o)){
            WxInfoBean wxInfoBean = presenter.model.getWxInfoBean();
            if (wxInfoBean != null){
                headUrl = wxInfoBean .getPhotoUrl();
                String nickname = wxInfoBean.getNickname();

                if (BBCUtil.isEmpty(headUrl)) {
                    headUrl = MMKVUtil.getString("headImage");
                }
                // The image load is posted to the view's message queue, so it runs after update
                // returns.
                iv_head_url.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageLoadUtils.doLoadCircleImageUrl(iv_head_url,headUrl);
                    }
                });

                if (BBCUtil.isEmpty(nickname)) {//昵称为空时使用本地用户名
                    nickname = MMKVUtil.getString("userName");
                }
                tv_wx_name.setText(nickname);
            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result changes nothing, and super is still called for every result.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQ_AUTH){
                ifAuth = true;
            }else if (requestCode == REQ_WX){
                //返回，将更换微信按钮改为完成
                btn_bindwx.setText("完成");

                //更新头像
                showWaitDialog();
                presenter.getWxInfo();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
