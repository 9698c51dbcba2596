/*
 * Shows the account settings screen. It asks the presenter for version info in initData and for
 * the user account on every resume, then fills its rows when update is called with a matching tag
 * string. Row clicks open another screen, copy text to the clipboard, clear the cache, or confirm
 * and then ask the presenter to log out or close the account. The fetched userAccount and
 * sysVersion fields gate the account and update clicks, so those taps do nothing until the
 * matching result has arrived. The cache row may start a storage permission request, whose answer
 * is handled in onRequestPermissionsResult.
 */
package com.ellanor.sudian.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.SysVer;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.SettingModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.SettingPresenter;
import com.ellanor.sudian.ui.widget.dialog.CancelDialogI;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.dialog.UpdateDialog;
import com.ellanor.sudian.ui.zxzh.ZxAccountActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.tencent.bugly.beta.Beta;

import java.util.Observable;

public class SettingActivity extends BaseLangActivity<SettingPresenter> {

    /**
     * Last version info from the presenter. It stays null until a reqVersion result arrives, and
     * goUpdate ignores taps while it is null.
     */
    private SysVer sysVersion;
    /**
     * Account reloaded on each onResume. While it is null, the info, phone, WeChat and password
     * rows ignore taps. update assigns it straight from the model, so a later null result makes it
     * null again.
     */
    private UserAccount userAccount;
    /**
     * Request code for the storage permission; doNext reacts only to results carrying this value.
     */
    public static final int REQUEST_PERMISSION = 0;
    /**
     * Made visible only when the account's isIfHaveSetRead flag is true, and hidden otherwise.
     */
    @BindView(R.id.tv_mine_info_dot)
    TextView tvMineInfoDot;

    @BindView(R.id.view_mine_wxbindline)
    View view_mine_wxbindline;

    @BindView(R.id.tv_mine_bindpvalue)
    TextView tv_mine_bindpvalue;

    @BindView(R.id.tv_mine_bindwxvalue)
    TextView tv_mine_bindwxvalue;

    @BindView(R.id.tv_mine_aboutvalue)
    TextView tv_mine_aboutvalue;

    @BindView(R.id.tv_about_info_dot)
    TextView tv_about_info_dot;

    /**
     * Shows either the new-version text or the up-to-date text, with a darker or lighter colour
     * chosen in update.
     */
    @BindView(R.id.tv_mine_updatevalue)
    TextView tv_mine_updatevalue;

    @BindView(R.id.tv_mine_pwd)
    TextView tv_mine_pwd;
    @Override
    public void initView() {
        initTitleBar(true, "设置");
        initLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new SettingPresenter(this, SettingModel.class);
    }

    @Override
    public void initData() {
        // The local version name comes from the package; only the remote check below goes through
        // the presenter, behind the wait dialog.
        tv_mine_aboutvalue.setText("V " + BBCUtil.getVersionName(this));

        showWaitDialog();
        presenter.reqVersion(true);
    }

    @OnClick(R.id.bt_logout)
    public void goLogout() {
        // The presenter is called only after the user confirms, and cancel does nothing. A
        // finished logout comes back to update as the logoutOut tag.
        new ConfirmDialog(this, "确定要退出吗？", new ConfirmOKI() {
            @Override
            public void executeOk() {
                showWaitDialog();
                presenter.logoutOut();
            }

            @Override
            public void executeCancel() {
            }
        });
    }

    @OnClick(R.id.rl_mine_info)
    public void goMyInfo() {
        // Without a fetched account there is nothing to pass, so the tap is ignored.
        if (userAccount == null) {
            return;
        }
        Intent intent = new Intent(this, MineInfoActivity.class);
        Bundle bundle = new Bundle();
        // The whole account goes to the info screen as a Serializable extra under the userAccount
        // key.
        bundle.putSerializable("userAccount", userAccount);
        intent.putExtras(bundle);
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.rl_mine_bindp)
    public void goBindPhone() {
        if (userAccount == null) {
            return;
        }
        Intent intent = new Intent(this, ChangePhoneActivity.class);
        // The phone screen only gets the auth flag, not the full account.
        intent.putExtra("ifAuth", userAccount.isIfAuth());
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.rl_mine_bindwx)
    public void goBindWX() {
        if (userAccount == null) {
            return;
        }
        // A bound account opens the binding screen. An unbound one opens SalfCodeActivity with
        // empty signStr and cardNo and with fromBindWx set to false.
        if (userAccount.isIfWxBind()) {//已绑定
            Intent intent = new Intent(this, BindWXActivity.class);
            intent.putExtra("ifAuth", userAccount.isIfAuth());
            ActivityUtil.getInstance().start(this, intent);
        } else {//未绑定
            Intent intent = new Intent(this, SalfCodeActivity.class);
            intent.putExtra("signStr", "");
            intent.putExtra("cardNo", "");
            intent.putExtra("fromBindWx", false);
            ActivityUtil.getInstance().start(this, intent);
        }
    }

    @OnClick(R.id.rl_mine_pwd)
    public void clickPwd() {
        if (userAccount == null) {
            return;
        }
        // The account flag picks between changing an existing password and setting a first one;
        // update shows the same choice in tv_mine_pwd.
        if (userAccount.isIfHavSetPwd()) {//修改密码
            Intent intent = new Intent(this, UpdatePwdActivity.class);
            ActivityUtil.getInstance().start(this, intent);
        } else {//设置密码
            Intent intent = new Intent(this, SetPwdActivity.class);
            ActivityUtil.getInstance().start(this, intent);
        }
    }

    @OnClick(R.id.rl_mine_zxzh)
    public void clickZxzh() {
        Intent intent = new Intent(this, ZxAccountActivity.class);
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.rl_mine_address)
    public void goAddress() {
        Intent intent = new Intent(this, AddrListActivity.class);
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.rl_mine_wxpublic)
    public void goWxpublic() {
        // Copies fixed text to the clipboard and confirms with a toast; no screen is opened.
        BBCUtil.copy("示例服务号", this);
        ToastUtil.show(this, "已经复制到剪切板");
    }

    @OnClick(R.id.rl_mine_wxguanfang)
    public void goWxgf() {
        BBCUtil.copy("example_helper01", this);
        ToastUtil.show(this, "已经复制到剪切板");
    }

    @OnClick(R.id.rl_mine_clear)
    public void goClearCache() {

        // Checks the WRITE_EXTERNAL_STORAGE grant by name for this package.
        int permission = getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                getPackageName());
        boolean hasPermission = (permission == PackageManager.PERMISSION_GRANTED);

        // Runtime permissions exist only from API 23 on, so below that the cache is cleared
        // straight away. When a request is made, nothing is cleared in this call, and the answer
        // goes to onRequestPermissionsResult.
        if ((Build.VERSION.SDK_INT >= 23) && !hasPermission) {
            //先获取文件读取权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        } else {

            // Clearing runs on a new thread so file work stays off the UI thread. The toast below
            // is shown at once and does not wait for it.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    BBCUtil.clearSysCache();
                }
            }.start();

            ToastUtil.show(this, "清理完成");
        }
    }

    @OnClick(R.id.rl_mine_about)
    public void goMineAbout() {
        Intent intent = new Intent(this, AboutActivity.class);
        ActivityUtil.getInstance().start(this, intent);
        // Records the visit in MMKV under IS_CLICK_ABOUT as true.
        MMKVUtil.putBoolean("IS_CLICK_ABOUT", true);
    }

    @OnClick(R.id.rl_mine_zhuxiao)
    public void goZhuxiao() {
        // Same confirm pattern as logout, but it calls logoutOff.
        new ConfirmDialog(this, "确定要注销账户吗？", new ConfirmOKI() {
            @Override
            public void executeOk() {
                showWaitDialog();
                presenter.logoutOff();
            }

            @Override
            public void executeCancel() {
            }
        });

    }

    @OnClick(R.id.rl_mine_update)
    public void goUpdate() {
        // Ignored until reqVersion has delivered version info.
        if (sysVersion == null) {
            return;
        }
        // A tap that comes too soon after the previous one on this row shows a hint toast and
        // stops here.
        if (ButtonUtil.isFastDoubleClick(R.id.rl_mine_update)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        // A positive updateFlag means a newer version exists. For example, flag 1 opens
        // UpdateDialog with sysVersion, while 0 or less shows the up-to-date toast. The dialog's
        // cancel callback does nothing.
        if (sysVersion.getUpdateFlag() > 0) {
            new UpdateDialog(this, sysVersion, new CancelDialogI() {
                @Override
                public void cancelDialog() {
                }
            });
        } else {
            ToastUtil.show(this, "您使用的已经是最新版本");
        }
        // The Bugly Beta upgrade check runs after either branch, so both checks happen on each
        // accepted tap.
        Beta.checkUpgrade();
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("logoutOut".equals(arg)) {
            // Stored data is cleared first, then the app jumps to the home screen with 0.
            BBCUtil.clearData(this);
            SDJumpUtil.goHomeActivity(this, 0);
        } else if ("getUserAccountInfo".equals(arg)) {
            // If the model gives null, the dot and WeChat rows keep their old state, while the
            // phone and password rows below are still set.
            userAccount = presenter.model.getUserAccount();
            if (userAccount != null) {
                if (userAccount.isIfHaveSetRead()) {
                    tvMineInfoDot.setVisibility(View.VISIBLE);
                } else {
                    tvMineInfoDot.setVisibility(View.GONE);
                }

                if (userAccount.isIfWxBind()) {//已绑定
                    tv_mine_bindwxvalue.setText("已绑定");
                } else {//未绑定
                    tv_mine_bindwxvalue.setText("未绑定");
                }
            }

            //sp中的手机号不为空，即已绑定手机号
            SuDianApp.getInstance().getSpUtil();
            // Phone binding is read from stored preferences, not from userAccount, and any
            // non-empty phoneNumber counts as bound.
            if (!BBCUtil.isEmpty(PreferencesUtil.getString(this, "phoneNumber"))) {
                tv_mine_bindpvalue.setText("已绑定");
            } else {
                tv_mine_bindpvalue.setText("未绑定");
            }

            // A null account, or one without a password, shows the set-password text. With a
            // password, isInitUsePwd is stored as true and is never reset here.
            if(userAccount != null && userAccount.isIfHavSetPwd()){
                MMKVUtil.putBoolean("isInitUsePwd", true);
                tv_mine_pwd.setText("修改登录密码");
            }else{
                tv_mine_pwd.setText("设置登录密码");
            }
        } else if ("reqVersion".equals(arg)) {
            sysVersion = presenter.model.getSys();
            if (sysVersion.getUpdateFlag() > 0) {
                // For example, flag 1 with verValue 2.3 shows text ending in V2.3 in the darker
                // colour.
                tv_mine_updatevalue.setText("发现新版本V" + sysVersion.getVerValue());
                tv_mine_updatevalue.setTextColor(getResources().getColor(R.color.colorBlackText));
            } else {
                tv_mine_updatevalue.setText("已是最新版本");
                tv_mine_updatevalue.setTextColor(getResources().getColor(R.color.colorBlackText2));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * 动态申请权限回调处理
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base class sees the result first; doNext then only warns.
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        // Results for other codes are ignored, as are empty results, which can come from a
        // cancelled request. A denial of the first permission shows a toast asking the user to
        // enable storage access.
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults == null || grantResults.length == 0) {
                return;
            }
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show(this, "请开启SD卡读写权限");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The account is reloaded on every resume, so the rows reflect changes made on the screens
        // opened from here.
        showWaitDialog();
        presenter.getUserAccountInfo();
    }
}
