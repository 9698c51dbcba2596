/*
 * Collects a new user's sex, nickname and optional neighbourhood, then saves them through
 * LoginPresenter one request at a time. goNext validates the input and starts the chain with
 * updateSex. update receives the tag of each finished request and starts the next one, so the
 * nickname is sent only after the sex is saved, and the neighbourhood only after the nickname.
 * When the last needed step finishes, goHeadImg opens the avatar screen with the account received
 * in the intent. The neighbourhood comes back from MapAddrActivity through onActivityResult and is
 * kept in xiaoquBean until the chain reaches it.
 */
package com.ellanor.sudian.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.go.ui.team.MapAddrActivity;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.util.Observable;

/**
 * 新用户完善资料第一步：性别、昵称和小区(选填)，依次保存后进入头像页。
 */
public class SexActivity extends BaseLangActivity<LoginPresenter> {
    /**
     * Request code that onActivityResult matches to accept a picked neighbourhood; results with
     * other codes are ignored here.
     */
    private final int REQ_MAP = 500;//选择小区

    @BindView(R.id.btn_usersex)
    Button btn_usersex;
    @BindView(R.id.iv_boy)
    CircleImageView iv_boy;
    @BindView(R.id.iv_gril)
    CircleImageView iv_gril;
    @BindView(R.id.iv_boy2)
    CircleImageView iv_boy2;
    @BindView(R.id.iv_gril2)
    CircleImageView iv_gril2;
    @BindView(R.id.ce_bind_name)
    CleanableEditText ce_bind_name;
    @BindView(R.id.ce_xiaoqu)
    TextView ceXiaoqu;

    private UserAccount userAccount;
    /**
     * goNext refuses to continue while this is negative, so one of the two click handlers must run
     * first.
     */
    private int sex = -1;//1男 0女，-1未选
    /**
     * Captured in goNext and used again after the requests finish, when it is stored and passed
     * on, so it holds the text at submit time and not later edits.
     */
    private String nickName;
    /**
     * Null unless a neighbourhood was picked; this decides whether the chain includes the save
     * step.
     */
    private MapSelAddrBean xiaoquBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sex;
    }

    @Override
    public void initView() {
        initLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this, LoginModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // May stay null when the extra is absent; the nickname check guards against that, and
            // goHeadImg forwards it as it is.
            userAccount = (UserAccount) intent.getSerializableExtra("user");
        }
        // 第三方登录带来的昵称优先
        if (!BBCUtil.isEmpty(SuDianApp.otherNickName)) {
            ce_bind_name.setText(SuDianApp.otherNickName);
        } else if (userAccount != null && !BBCUtil.isEmpty(userAccount.getNickName())) {
            ce_bind_name.setText(userAccount.getNickName());
        }
    }

    @OnClick(R.id.ll_sex_boy)
    public void clickBoy() {
        sex = 1;
        // The second view of each pair marks the selection, and exactly one of the two is shown
        // after a tap.
        iv_boy2.setVisibility(View.VISIBLE);
        iv_gril2.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.ll_sex_gril)
    public void clickGril() {
        sex = 0;
        iv_boy2.setVisibility(View.INVISIBLE);
        iv_gril2.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ce_xiaoqu)
    public void goMap() {
        Intent intent = new Intent(this, MapAddrActivity.class);
        ActivityUtil.getInstance().startResult(this, intent, REQ_MAP);
    }

    @OnClick(R.id.btn_usersex)
    public void goNext() {
        // Rejects a tap that comes too soon after the previous one, so the save chain is not
        // started twice.
        if (ButtonUtil.isFastDoubleClick(R.id.btn_usersex)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        if (sex < 0) {
            ToastUtil.show(this, "请选择性别");
            return;
        }
        // Trimmed, so a name made only of spaces counts as empty.
        nickName = ce_bind_name.getText().toString().trim();
        if (BBCUtil.isEmpty(nickName)) {
            ToastUtil.show(this, "请输入昵称");
            return;
        }
        // 性别、昵称、小区依次保存
        showWaitDialog();
        presenter.updateSex(sex);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("updateSex".equals(arg)) {
            showWaitDialog();
            presenter.updateNickName(nickName);
        } else if ("updateNickName".equals(arg)) {
            // Stored locally only after the server has accepted the nickname.
            PreferencesUtil.putString(this, Constants.NICK_NAME, nickName);
            if (xiaoquBean != null) {
                showWaitDialog();
                presenter.saveXiaoquName(xiaoquBean.getName(), xiaoquBean.getLat(), xiaoquBean.getLon());
            } else {
                goHeadImg();
            }
        } else if ("saveXiaoquName".equals(arg)) {
            goHeadImg();
        }
    }

    private void goHeadImg() {
        Intent intent = new Intent(this, HeadImgActivity.class);
        intent.putExtra("user", userAccount);
        intent.putExtra("nickName", nickName);
        ActivityUtil.getInstance().start(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Extras are checked before get is called on them; a cancelled pick leaves any earlier
        // choice and its text unchanged.
        if (resultCode == RESULT_OK && requestCode == REQ_MAP && data != null && data.getExtras() != null) {
            MapSelAddrBean bean = (MapSelAddrBean) data.getExtras().get("selAddrBean");
            if (bean != null) {
                xiaoquBean = bean;
                ceXiaoqu.setText(bean.getName());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
