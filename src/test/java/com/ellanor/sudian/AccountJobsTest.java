/*
 * Robolectric tests that drive the account screens end to end against a stub ShopServer started
 * from a sample-data folder: each test opens activities, types into views, taps buttons, then
 * checks what the screens show and the parameters recorded for each request path. setUp starts the
 * server, repeats the app's startup data load, closes screens left open and clears recorded
 * toasts, in that order; tearDown switches the MMKV preference flag back off. The helpers wrap the
 * paused main looper: tap idles it after each click, frame advances its clock so dialogs and
 * popups attach, and AppRun.waitFor is given an 8000 ms limit for anything asynchronous. Many
 * checks read ShadowToast's latest toast, so a stale toast can make a check pass or fail wrongly.
 */
package com.ellanor.sudian;

import android.app.Activity;
import android.app.Dialog;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ellanor.sudian.model.api.AddrBean;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.ui.login.FindPwdActivity;
import com.ellanor.sudian.ui.mine.AAuthActivity;
import com.ellanor.sudian.ui.mine.AboutActivity;
import com.ellanor.sudian.ui.mine.AddrDetailActivity;
import com.ellanor.sudian.ui.mine.AddrListActivity;
import com.ellanor.sudian.ui.mine.AuthActivity;
import com.ellanor.sudian.ui.mine.AuthListActivity;
import com.ellanor.sudian.ui.mine.BindWXActivity;
import com.ellanor.sudian.ui.mine.ChangePhoneActivity;
import com.ellanor.sudian.ui.mine.FeedBackActivity;
import com.ellanor.sudian.ui.mine.MineInfoActivity;
import com.ellanor.sudian.ui.mine.MyTagActivity;
import com.ellanor.sudian.ui.mine.NickNameActivity;
import com.ellanor.sudian.ui.mine.SalfCodeActivity;
import com.ellanor.sudian.ui.mine.SetPwdActivity;
import com.ellanor.sudian.ui.mine.SettingActivity;
import com.ellanor.sudian.ui.mine.UpdatePwdActivity;
import com.ellanor.sudian.ui.widget.KeywordsFlow;
import com.ellanor.sudian.ui.zxzh.ZxAccountActivity;
import com.ellanor.sudian.ui.zxzh.ZxCodeActivity;
import com.ellanor.sudian.ui.zxzh.ZxConfActivity;
import com.ellanor.sudian.ui.zxzh.ZxSuccessActivity;
import com.ellanor.sudian.ui.home.HomeActivity;
import com.ellanor.sudian.ui.login.BindPhoneActivity;
import com.ellanor.sudian.ui.login.HeadImgActivity;
import com.ellanor.sudian.ui.login.InviteCodeActivity;
import com.ellanor.sudian.ui.login.InvitePeopleActivity;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.ui.login.LoginSalfActivity;
import com.ellanor.sudian.ui.login.SexActivity;
import com.ellanor.sudian.ui.safe.SafeImgPwdActivity;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, account, profile, settings, addresses, real-name check, feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The server instance is used to replace a path's answer with put; recorded requests are read
     * through the static ShopServer.requests instead.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for every test; checks that read requests(path).get(0) or count requests
        // depend on the log holding only this test's requests.
        server = AppRun.server("stubs/server/sample-data");
        SuDianApp.app.initMyData();//what SplashActivity does at every start
        ActivityUtil.getInstance().finishAllActivity();//no screens left open by an earlier run
        // Cleared so getTextOfLatestToast cannot return a toast from a previous test.
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        PreferencesUtil.useMMKV = false;//test classes that start without the splash keep their own preferences
    }

    /**
     * Sets the text directly: text watchers run, but no key events or focus changes happen.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    //a tap, then the looper runs (ButterKnife's click listeners take one tap per looper turn)
    private static void tap(Activity a, int id) {
        // performClick only fires the listener; the idle that follows runs whatever the listener
        // posted to the main looper before the test goes on.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * On timeout the error carries the toast that was actually shown, which points at a refused
     * request more directly than a bare timeout.
     */
    private static void waitToast(String text) throws Exception {
        try {
            AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    private static void waitSent(String path) throws Exception {
        // Only checks that at least one request to the path was recorded, not what it carried.
        AppRun.waitFor(() -> !ShopServer.requests(path).isEmpty(), 8000);
    }

    private static String sent(String path, String param) {
        // Parameters of the first recorded request to the path; fails when none has been recorded,
        // so call it only once the request is known to have gone out.
        return ShopServer.requests(path).get(0).params.get(param);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    //the values LoginActivity stores after a login
    private static void loggedIn() {
        Context app = RuntimeEnvironment.getApplication();
        // Marks the app as logged in without going through LoginActivity; this phone number is the
        // one later expected in masked form, 138****8000.
        PreferencesUtil.putBoolean(app, Constants.ISLOGIN, true);
        PreferencesUtil.putString(app, Constants.PHONE_NUMBER, "13800138000");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() creates, starts, resumes and shows the activity, so its views exist and onResume
        // has run before the test goes on.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    //lets the looper draw a frame: a new dialog or popup window is attached only then, and a
    //ButterKnife click on a view not yet attached would block all later ButterKnife clicks
    private static void frame() {
        // Advances the paused looper's clock by 50 ms and runs everything that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    //the shown dialog that holds the view id (the wait dialog is a dialog too)
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first, so when several shown dialogs hold the id the latest wins; null
        // when none does, which makes callers fail on the next call.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    //the OK button of the dialog shown last (ConfirmDialog, AuthTipDialog)
    private static void confirm() {
        frame();
        // The frame before the click lets the dialog attach; the frame after lets the click's
        // effects, such as a new dialog or a request, run before the next step.
        dialogWith(R.id.dialog_ok_btn).findViewById(R.id.dialog_ok_btn).performClick();
        frame();
    }

    //a screen that was started for a result hands it back to its caller
    private static void back(Activity from, Activity to) {
        // Robolectric does not deliver a finished screen's result by itself; the callee's own
        // intent lets it match the request code the caller used, and the idle runs the caller's
        // onActivityResult.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    //what MapAddrActivity hands back for a picked place
    private static Intent mapPick(String name, String addr) {
        // Every pick is the same place in 浙江省 杭州市 西湖区 at 30.28, 120.13; only the name and street
        // address vary between callers.
        MapSelAddrBean bean = new MapSelAddrBean();
        bean.setName(name);
        bean.setAddr(addr);
        bean.setProvince("浙江省");
        bean.setCity("杭州市");
        bean.setDistrict("西湖区");
        bean.setLat(30.28);
        bean.setLon(120.13);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selAddrBean", bean);
        return new Intent().putExtras(bundle);
    }

    //the album hands back a picture: a small PNG in the app's files
    private static Intent pickedPicture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // A small red 40 × 30 picture written as PNG into the app's files dir, so a file Uri can
        // be handed back as the album's choice.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The choice travels as the intent's data Uri, as an ACTION_PICK result does.
        return new Intent().setData(Uri.fromFile(file));
    }

    //a screen's popup of "拍照 / 从相册选择" is open: choose the album and hand back a picture
    private static void pickFromAlbum(Activity a, String name) throws Exception {
        // Granted before the tap so the screen's storage permission check passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The popup is fetched first, then frame() attaches it so the click inside it is
        // delivered.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        frame();
        popup.getContentView().findViewById(R.id.btn_choose_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The ACTION_PICK check confirms the album branch was taken rather than the camera.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The result is returned with the pick intent so the screen matches it to its own request
        // code.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, pickedPicture(name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    //a user takes a moment between two taps on one button (ButtonUtil counts taps on an id within a second once)
    private static void pause() throws InterruptedException {
        // A real one-second sleep on the wall clock; the looper clock is not advanced by it.
        Thread.sleep(1000);
    }

    // a login-gated link opens the login screen; phone + SMS code logs in and keeps the cookie
    @Test
    public void logsInWithSmsCodeFromGatedLink() throws Exception {
        // Static field read when HomeActivity starts; the other tests that open the mine tab set
        // the same value first.
        HomeActivity.goWhere = 4;
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The link needs a login; with none stored it opens LoginActivity, which the next line
        // waits for.
        SDJumpUtil.goWhere(home, "app?gotype=29");
        LoginActivity login = AppRun.next(home, LoginActivity.class).get();
        // The tip text arrives from the server, so waiting for it makes sure the screen's first
        // request has finished before typing starts.
        AppRun.waitFor(() -> "新用户注册即送优惠券".equals(((TextView) login.findViewById(R.id.tv_tip)).getText().toString()), 8000);

        type(login, R.id.ce_login_mobile, "13800138000");
        tap(login, R.id.btn_register_send_code);
        waitToast("发送成功");
        type(login, R.id.ce_login_code, "123456");
        // Without the agreement ticked, login is refused with the toast checked in the WeChat
        // test.
        tap(login, R.id.iv_check_agree);
        tap(login, R.id.btn_login);
        // The login screen finishing marks the end of the whole request chain, so the checks below
        // can read recorded requests.
        AppRun.waitFor(login::isFinishing, 8000);

        assertEquals("13800138000", sent("/user/sendMoRandmoCode", "mobile"));
        assertEquals("123456", sent("/oauth/login", "code"));
        assertEquals("code", sent("/oauth/login", "loginType"));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(BBCUtil.isLogin(login));
        assertEquals("小林", PreferencesUtil.getString(login, Constants.NICK_NAME));
        // The cookie ShopServer recorded for the login request has to equal the session id
        // BBCHttpUtil now holds.
        String cookie = ShopServer.requests("/oauth/login").get(0).cookie;
        assertNotNull(cookie);
        assertEquals(cookie, BBCHttpUtil.getSessionId());
    }

    // password login goes on to the SMS check, which sends the code and the RSA-encrypted password
    @Test
    public void logsInWithPasswordThroughSmsCheck() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the form to password mode, so ce_login_code then takes the password.
        tap(login, R.id.tv_change_type);
        type(login, R.id.ce_login_mobile, "13800138000");
        type(login, R.id.ce_login_code, "secret88");
        tap(login, R.id.iv_check_agree);
        tap(login, R.id.btn_login);
        LoginSalfActivity salf = AppRun.next(login, LoginSalfActivity.class).get();
        // The SMS check screen sends its code request on its own when it opens; the test waits for
        // that request.
        waitSent("/user/sendMoRandmoCode");
        // btn_login was just tapped on LoginActivity, and ButtonUtil would ignore a tap on the
        // same id within the second.
        pause();
        assertEquals("已向13800138000发送了验证码", ((TextView) salf.findViewById(R.id.tv_safe_phonetip)).getText().toString());
        type(salf, R.id.ce_login_code, "654321");
        tap(salf, R.id.btn_login);
        AppRun.waitFor(salf::isFinishing, 8000);

        assertEquals("pwd", sent("/oauth/login", "loginType"));
        assertEquals("654321", sent("/oauth/login", "code"));
        // The password has to go out encrypted, so the typed text must not appear in the sent
        // value.
        assertFalse(sent("/oauth/login", "password").contains("secret88"));
        // This screen finishes with result code 200, unlike LoginActivity's RESULT_OK in the SMS
        // code test.
        assertEquals(200, shadowOf(salf).getResultCode());
        assertTrue(BBCUtil.isLogin(salf));
    }

    // a 7001 answer opens the picture check; the taps repeat the request and the tag comes back
    @Test
    public void pictureCheckRepeatsRefusedRequest() throws Exception {
        // The 7001 answer is the refusal that sends the app to the picture check.
        server.put("/user/sendMoRandmoCode", "{\"$code\": 7001, \"$msg\": \"请完成图形验证\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ce_login_mobile, "13800138000");
        tap(login, R.id.btn_register_send_code);
        SafeImgPwdActivity check = AppRun.next(login, SafeImgPwdActivity.class).get();
        TextView tip = check.findViewById(R.id.tv_safe_tip);
        // The tip names the characters to tap in order; it arrives with the check's picture data,
        // hence the wait.
        AppRun.waitFor(() -> tip.getText().toString().equals("请依次点击“店”“速”"), 8000);

        // From here the repeated request gets a null answer, which ends in the success toast
        // below.
        server.put("/user/sendMoRandmoCode", "null");
        View image = check.findViewById(R.id.iv_image_good);
        // Two presses at x 2 and 3, y 3, one for each character named in the tip.
        for (int i = 0; i < 2; i++) {
            long now = SystemClock.uptimeMillis();
            image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2 + i, 3, 0));
        }
        AppRun.waitFor(() -> check.findViewById(R.id.ll_safe_tip).getVisibility() == View.VISIBLE, 8000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));//the check shows its tick for a second
        assertTrue(check.isFinishing());
        // get(1) is the repeated request carrying the picture check data; get(0) was the refused
        // one.
        assertEquals("13800138000", ShopServer.requests("/user/sendMoRandmoCode").get(1).params.get("mobile"));
        assertNotNull(ShopServer.requests("/user/sendMoRandmoCode").get(1).params.get("pictureCodeData"));

        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // The check's result is handed to LoginActivity by hand, using the intent it started the
        // check with; the success toast follows that result.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        waitToast("发送成功");
    }

    // WeChat login (no signed WeChat client here, so the code's own message); binding a phone
    // with the authorisation's data then leads through the profile set-up to the inviter
    @Test
    public void wechatLoginBindsPhoneAndSetsUpProfile() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.ll_auth_wx);
        // Without the agreement ticked the WeChat button is refused first.
        assertEquals("请先阅读并同意《服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.iv_check_agree);
        tap(login, R.id.ll_auth_wx);
        // No WeChat client exists under Robolectric, so the authorisation is simulated below by
        // starting the bind screen directly.
        assertEquals("未检测到微信客户端，请安装", ShadowToast.getTextOfLatestToast());

        // what LoginActivity hands on after an authorisation
        HashMap<String, String> wxData = new HashMap<>();
        wxData.put("wxOpenid", "o-8001");
        wxData.put("unionid", "un-8001");
        wxData.put("nickName", "微信用户");
        wxData.put("headUrl", "");
        // BindPhoneActivity gets the map LoginActivity would hand on, with an empty headUrl.
        Intent intent = new Intent(login, BindPhoneActivity.class).putExtra("data", wxData);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        type(bind, R.id.ce_bind_mobile, "13900139000");
        type(bind, R.id.ce_bind_code, "112233");
        tap(bind, R.id.btn_bindphone);
        SexActivity sex = AppRun.next(bind, SexActivity.class).get();
        // Binding logs in as wx with the openid and the SMS code typed above.
        assertEquals("wx", sent("/oauth/login", "loginType"));
        assertEquals("o-8001", sent("/oauth/login", "wxOpenid"));
        assertEquals("112233", sent("/oauth/login", "code"));

        // ll_sex_gril is the female choice; it reaches the server as sex 0, as checked below.
        tap(sex, R.id.ll_sex_gril);
        type(sex, R.id.ce_bind_name, "小雨");
        tap(sex, R.id.btn_usersex);
        HeadImgActivity head = AppRun.next(sex, HeadImgActivity.class).get();
        assertEquals("0", sent("/user/detail/updateSex", "sex"));
        assertEquals("小雨", sent("/user/detail/updateNickName", "nickName"));

        tap(head, R.id.btn_next);
        InviteCodeActivity invite = AppRun.next(head, InviteCodeActivity.class).get();
        tap(invite, R.id.btn_invite_other);
        InvitePeopleActivity people = AppRun.next(invite, InvitePeopleActivity.class).get();
        ListView list = people.findViewById(R.id.lv_invitepeople);
        // The server lists two inviters; the first is picked, and after the confirm dialog its
        // code WANG77 is bound.
        AppRun.waitFor(() -> list.getAdapter().getCount() == 2, 8000);
        list.performItemClick(null, 0, 0);
        confirm();
        waitToast("绑定成功");
        assertEquals("WANG77", sent("/user/recommend/bindParentUser", "inviteCode"));
    }

    // an account without a password sets one from the settings; the change screen checks
    // the repeat, leads to finding the password by SMS code, and changes it
    @Test
    public void setsFindsAndChangesPassword() throws Exception {
        loggedIn();
        // ifHavSetPwd false makes settings offer 设置登录密码, setting a first password rather than
        // changing one.
        server.put("/user/detail/findUserDetailById", "{\"nickName\": \"小林\", \"ifHavSetPwd\": false}");
        SettingActivity setting = open(SettingActivity.class, new Intent());
        AppRun.waitFor(() -> "设置登录密码".equals(text(setting, R.id.tv_mine_pwd)), 8000);
        tap(setting, R.id.rl_mine_pwd);
        SetPwdActivity set = AppRun.next(setting, SetPwdActivity.class).get();
        type(set, R.id.ce_set_pwd, "abc12345");
        type(set, R.id.ce_set_pwd2, "abc12345");
        tap(set, R.id.btn_set_pwd);
        waitToast("设置成功");
        // The typed password must not appear in the sent value.
        assertFalse(sent("/oauth/setPassword", "password").contains("abc12345"));

        // Opened directly; it stays open while the find-password screen runs and is used again at
        // the end.
        UpdatePwdActivity update = open(UpdatePwdActivity.class, new Intent());
        type(update, R.id.ce_old_pwd, "abc12345");
        type(update, R.id.ce_new_pwd, "new12345");
        type(update, R.id.ce_new_pwd2, "new54321");
        tap(update, R.id.btn_update_pwd);
        // The mismatch is caught before any request, so the toast is there right after the tap.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        tap(update, R.id.tv_forget_pwd);
        FindPwdActivity find = AppRun.next(update, FindPwdActivity.class).get();
        // The number stored by loggedIn is filled in.
        assertEquals("13800138000", text(find, R.id.ce_findpwd_mobile));
        tap(find, R.id.btn_findpwd_send_code);
        waitToast("发送成功");
        // Find-password codes are requested with type 3; the account-deletion test expects 4.
        assertEquals("3", sent("/user/sendMoRandmoCode", "type"));
        type(find, R.id.ce_findpwd_code, "2468");
        type(find, R.id.ce_findpwd, "new12345");
        type(find, R.id.ce_findpwd2, "new12345");
        tap(find, R.id.btn_findpwd);
        waitToast("密码已重置，请使用新密码登录");
        assertEquals("2468", sent("/oauth/findPassword", "code"));

        // The repeat is corrected and the change tried again on the screen left open earlier.
        type(update, R.id.ce_new_pwd2, "new12345");
        tap(update, R.id.btn_update_pwd);
        waitToast("修改成功");
        // get(1) is this change; get(0) was the first password set at the start of the test.
        assertNotNull(ShopServer.requests("/oauth/setPassword").get(1).params.get("oldPassword"));
    }

    // the mine tab shows the account, its counts and shortcuts, shares the invitation and shows the pick-up QR
    @Test
    public void mineTabShowsAccountCountsAndShortcuts() throws Exception {
        loggedIn();
        // The share answer is replaced so the share has a title and a link.
        server.put("/core/share/detail", "{\"title\": \"邀请好友领券\", \"linkUrl\": \"http://127.0.0.1/invite\"}");
        HomeActivity.goWhere = 4;
        HomeActivity home = open(HomeActivity.class, new Intent());
        AppRun.waitFor(() -> "小林".equals(text(home, R.id.tv_minename)), 8000);
        assertEquals("邀请码：LIN520", text(home, R.id.tv_mine_code));
        // The amount is shown in 万 form; this and the other values come from the server's answers.
        assertEquals("1.23万", text(home, R.id.tv_cashamount));
        assertEquals("3", text(home, R.id.tv_coupon_num));
        assertEquals("88", text(home, R.id.tv_jifen));
        // The waiting-for-shipment dot shows the capped 99+ form; the order counts load later,
        // hence the wait.
        AppRun.waitFor(() -> "99+".equals(text(home, R.id.tv_order_dfh_dot)), 8000);
        assertEquals("2", text(home, R.id.tv_order_dfk_dot));

        tap(home, R.id.ll_share);
        waitToast("未检测到微信客户端，请安装");
        // The invitation share asks for type 6.
        assertEquals("6", sent("/core/share/detail", "type"));
        tap(home, R.id.ll_scan_code);
        // The pick-up QR appears in a dialog, found by the QR image id it holds.
        AppRun.waitFor(() -> dialogWith(R.id.iv_qrcode) != null, 8000);
        assertEquals("提货二维码", ((TextView) dialogWith(R.id.iv_qrcode).findViewById(R.id.tv_title)).getText().toString());

        GridView grid = home.findViewById(R.id.gv_menu_list);
        assertEquals(7, grid.getAdapter().getCount());
        // The row is built through the adapter rather than read from the grid's children, which
        // need not be laid out; position 2 is the address entry.
        View addresses = grid.getAdapter().getView(2, null, grid);
        assertEquals("地址管理", ((TextView) addresses.findViewById(R.id.tv_item)).getText().toString());
        addresses.findViewById(R.id.rl_mine_item).performClick();
        // The started screen is not used further; only that it is AddrListActivity matters.
        AppRun.next(home, AddrListActivity.class);
    }

    // the profile screen changes the nickname, tags, avatar (album upload) and community
    @Test
    public void editsProfile() throws Exception {
        loggedIn();
        HomeActivity.goWhere = 4;
        HomeActivity home = open(HomeActivity.class, new Intent());
        AppRun.waitFor(() -> "小林".equals(text(home, R.id.tv_minename)), 8000);
        tap(home, R.id.rl_userinfo);
        MineInfoActivity info = AppRun.next(home, MineInfoActivity.class).get();
        AppRun.waitFor(() -> "小林".equals(text(info, R.id.tv_mine_nickvalue)), 8000);
        assertEquals("女", text(info, R.id.tv_mine_sexvalue));
        // The empty-community prompt, replaced at the end of the test.
        assertEquals("请选择小区名称", text(info, R.id.tv_mine_xiaoquvalue));

        tap(info, R.id.rl_mine_nick);
        NickNameActivity nick = AppRun.next(info, NickNameActivity.class).get();
        assertEquals("小林", text(nick, R.id.ce_nick_name));
        type(nick, R.id.ce_nick_name, "林小雨");
        // lang_tv_right is the title bar's right-hand action, which saves here.
        tap(nick, R.id.lang_tv_right);
        AppRun.waitFor(nick::isFinishing, 8000);
        // The nickname screen's result goes back by hand so MineInfoActivity shows the new name.
        back(nick, info);
        assertEquals("林小雨", text(info, R.id.tv_mine_nickvalue));
        assertEquals("林小雨", sent("/user/detail/updateNickName", "nickName"));

        tap(info, R.id.rl_mine_mybq);
        MyTagActivity tags = AppRun.next(info, MyTagActivity.class).get();
        KeywordsFlow flow = tags.findViewById(R.id.key_words);
        // The server offers three tags; the second one is picked and sent as tagIds 7.
        AppRun.waitFor(() -> flow.getChildCount() == 3, 8000);
        flow.getChildAt(1).performClick();
        tap(tags, R.id.btn_summit);
        AppRun.waitFor(tags::isFinishing, 8000);
        assertEquals("7", sent("/user/tag/save", "tagIds"));
        back(tags, info);
        // After saving, the dot on the tag row is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.tv_mybq_dot).getVisibility());

        tap(info, R.id.rl_mine_icon);
        // After the album picture the screen asks for a crop, checked next.
        pickFromAlbum(info, "head.png");
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // A null crop result is enough for the screen to go on to the upload.
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null);
        waitSent("/user/detail/updateHeadUrl");
        // The stored head URL comes from the upload and contains /files/.
        assertTrue(sent("/user/detail/updateHeadUrl", "headUrl").contains("/files/"));

        tap(info, R.id.rl_mine_xiaoqu);
        ShadowActivity.IntentForResult map = shadowOf(info).getNextStartedActivityForResult();
        // The community is taken from the map picker's result, shown at once and then saved.
        shadowOf(info).receiveResult(map.intent, Activity.RESULT_OK, mapPick("阳光花园", "学院路1号"));
        assertEquals("阳光花园", text(info, R.id.tv_mine_xiaoquvalue));
        waitSent("/user/detail/updateCommunityName");
        assertEquals("阳光花园", sent("/user/detail/updateCommunityName", "communityName"));
    }

    // settings show the account's state, offer the newer version, open About and log out
    @Test
    public void settingsCheckUpdateShowAboutAndLogOut() throws Exception {
        loggedIn();
        // The server offers 9.9.0 with updateFlag 1, so settings report a newer version.
        server.put("/core/getCoreSysVer", "{\"verValue\": \"9.9.0\", \"updateFlag\": 1, \"remark\": \"修复若干问题\"}");
        HomeActivity.goWhere = 4;
        HomeActivity home = open(HomeActivity.class, new Intent());
        tap(home, R.id.iv_setting);
        SettingActivity setting = AppRun.next(home, SettingActivity.class).get();
        AppRun.waitFor(() -> "发现新版本V9.9.0".equals(text(setting, R.id.tv_mine_updatevalue)), 8000);
        AppRun.waitFor(() -> "已绑定".equals(text(setting, R.id.tv_mine_bindwxvalue)), 8000);
        assertEquals("已绑定", text(setting, R.id.tv_mine_bindpvalue));
        tap(setting, R.id.rl_mine_update);
        // The update dialog is found by the version text view it holds.
        Dialog update = dialogWith(R.id.tv_update_version);
        assertEquals("发现新版本 V9.9.0", ((TextView) update.findViewById(R.id.tv_update_version)).getText().toString());
        update.dismiss();

        tap(setting, R.id.rl_mine_about);
        AboutActivity about = AppRun.next(setting, AboutActivity.class).get();
        // About shows V followed by the installed version name.
        assertEquals("V" + BBCUtil.getVersionName(about), text(about, R.id.tv_about_version));

        tap(setting, R.id.bt_logout);
        confirm();
        AppRun.waitFor(setting::isFinishing, 8000);//back to the home screen under it
        // Both the logout request and the cleared login flag are checked.
        waitSent("/oauth/loginOut");
        assertFalse(BBCUtil.isLogin(setting));
    }

    // 立即注销账户 asks first; 取消 keeps the account, 确定 deletes it and ends like a logout
    @Test
    public void settingsDeleteAccountLogsOut() throws Exception {
        loggedIn();
        HomeActivity.goWhere = 4;
        HomeActivity home = open(HomeActivity.class, new Intent());
        tap(home, R.id.iv_setting);
        SettingActivity setting = AppRun.next(home, SettingActivity.class).get();

        tap(setting, R.id.rl_mine_zhuxiao);
        frame();
        // The cancel path first: no logoff request goes out and the login stays.
        dialogWith(R.id.dialog_cancel_btn).findViewById(R.id.dialog_cancel_btn).performClick();
        frame();
        assertTrue(ShopServer.requests("/oauth/logoff").isEmpty());
        assertTrue(BBCUtil.isLogin(setting));

        tap(setting, R.id.rl_mine_zhuxiao);
        confirm();
        AppRun.waitFor(setting::isFinishing, 8000);//back to the home screen under it
        waitSent("/oauth/logoff");
        assertFalse(BBCUtil.isLogin(setting));
        // After the deletion HomeActivity.goWhere is back to 0.
        assertEquals(0, HomeActivity.goWhere);
    }

    // the phone number changes in two SMS steps; re-binding WeChat checks the SMS code and
    // then needs a WeChat client (none here: the code's own message)
    @Test
    public void changesPhoneAndRebindsWechat() throws Exception {
        loggedIn();
        SettingActivity setting = open(SettingActivity.class, new Intent());
        AppRun.waitFor(() -> "已绑定".equals(text(setting, R.id.tv_mine_bindwxvalue)), 8000);
        tap(setting, R.id.rl_mine_bindp);
        ChangePhoneActivity change = AppRun.next(setting, ChangePhoneActivity.class).get();
        // ChangePhoneActivity opens with a confirm dialog that has to be accepted first.
        confirm();
        // The current number is masked: 13800138000 becomes 138****8000.
        assertEquals("138****8000", text(change, R.id.ce_bind_mobile));
        tap(change, R.id.btn_register_send_code);
        waitToast("发送成功");
        type(change, R.id.ce_bind_code, "1111");
        tap(change, R.id.btn_changephone);
        // The button reads 完成 once the first step has passed; the field then takes the new number.
        AppRun.waitFor(() -> "完成".equals(text(change, R.id.btn_changephone)), 8000);
        type(change, R.id.ce_bind_mobile, "13700137000");
        // Reset so the next waitToast cannot be satisfied by the first step's identical toast.
        ShadowToast.reset();
        tap(change, R.id.btn_register_send_code);
        waitToast("发送成功");
        // sign-77 from the first step is sent with the code request for the new number.
        assertEquals("sign-77", sent("/user/semdMsgUpdateNewMobile", "signStr"));
        type(change, R.id.ce_bind_code, "2222");
        tap(change, R.id.btn_changephone);
        AppRun.waitFor(change::isFinishing, 8000);
        assertEquals("13700137000", sent("/user/updateCellByCell", "mobile"));
        // The new number is also stored locally.
        assertEquals("13700137000", PreferencesUtil.getString(change, Constants.PHONE_NUMBER));

        tap(setting, R.id.rl_mine_bindwx);
        BindWXActivity bindWx = AppRun.next(setting, BindWXActivity.class).get();
        AppRun.waitFor(() -> "小林的微信".equals(text(bindWx, R.id.tv_wx_name)), 8000);
        tap(bindWx, R.id.btn_bindwx);
        confirm();
        SalfCodeActivity salf = AppRun.next(bindWx, SalfCodeActivity.class).get();
        assertTrue(salf.getIntent().getBooleanExtra("fromBindWx", false));
        type(salf, R.id.ce_bind_code, "3333");
        tap(salf, R.id.btn_bindphone);
        waitToast("未检测到微信客户端，请安装");
        // The re-binding code check is the second recorded validateUpdateMobile request.
        assertEquals("3333", ShopServer.requests("/user/validateUpdateMobile").get(1).params.get("code"));
    }

    // deleting the account: the notice must be agreed, the SMS code checked, the deletion
    // confirmed; the end screen clears the login and goes home
    @Test
    public void deletesAccount() throws Exception {
        loggedIn();
        SettingActivity setting = open(SettingActivity.class, new Intent());
        tap(setting, R.id.rl_mine_zxzh);
        ZxAccountActivity account = AppRun.next(setting, ZxAccountActivity.class).get();
        tap(account, R.id.btn_zx_next);
        // Next is refused until the notice is agreed.
        assertEquals("请先阅读并同意注销须知", ShadowToast.getTextOfLatestToast());
        tap(account, R.id.ll_zx_agree);
        tap(account, R.id.btn_zx_next);
        ZxCodeActivity code = AppRun.next(account, ZxCodeActivity.class).get();
        // The stored number is shown masked, as on the change-phone screen.
        assertEquals("手机号码：138****8000", text(code, R.id.tv_zx_phone));
        tap(code, R.id.btn_register_send_code);
        waitToast("发送成功");
        // Deletion codes are requested with type 4.
        assertEquals("4", sent("/user/sendMoRandmoCode", "type"));
        type(code, R.id.ce_login_code, "5555");
        tap(code, R.id.btn_next);
        ZxConfActivity conf = AppRun.next(code, ZxConfActivity.class).get();
        assertEquals("5555", sent("/user/cancel/cancelStepOne", "code"));
        tap(conf, R.id.btn_sure);
        ZxSuccessActivity done = AppRun.next(conf, ZxSuccessActivity.class).get();
        // The end screen sends the second step itself when it opens.
        waitSent("/user/cancel/cancelStepTwo");
        tap(done, R.id.btn_gohome);
        // The login is cleared when leaving the end screen.
        assertFalse(BBCUtil.isLogin(done));
        AppRun.next(done, HomeActivity.class);
    }

    // the address list shows, deletes and picks addresses; a new address takes its community from the map
    @Test
    public void managesAddresses() throws Exception {
        loggedIn();
        AddrListActivity list = open(AddrListActivity.class, new Intent());
        ListView rows = list.findViewById(R.id.lv_addr);
        // The server lists two addresses.
        AppRun.waitFor(() -> rows.getAdapter().getCount() == 2, 8000);
        View second = rows.getAdapter().getView(1, null, rows);
        // Name and phone are joined with two spaces.
        assertEquals("林大  13900139000", ((TextView) second.findViewById(R.id.tv_name_phone)).getText().toString());
        assertEquals("文二路8号5号", ((TextView) second.findViewById(R.id.tv_sfcard)).getText().toString());
        second.findViewById(R.id.ll_delete).performClick();
        confirm();
        waitToast("删除成功");
        // The second row's id, a2, is the one deleted.
        assertEquals("a2", sent("/userAddress/delAddress", "id"));

        tap(list, R.id.btn_add_addr);
        AddrDetailActivity detail = AppRun.next(list, AddrDetailActivity.class).get();
        type(detail, R.id.et_real_name, "林小");
        type(detail, R.id.et_phone_number, "13800138000");
        type(detail, R.id.et_address, "2幢101");
        tap(detail, R.id.lang_tv_right);
        // Saving is refused until a community is chosen.
        assertEquals("请选择您的小区", ShadowToast.getTextOfLatestToast());
        tap(detail, R.id.tv_area);
        ShadowActivity.IntentForResult map = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).receiveResult(map.intent, Activity.RESULT_OK, mapPick("阳光花园", "学院路1号"));
        assertEquals("阳光花园", text(detail, R.id.tv_area));
        tap(detail, R.id.lang_tv_right);
        AppRun.waitFor(detail::isFinishing, 8000);
        assertEquals("阳光花园", sent("/userAddress/insertAddr", "cellName"));
        assertEquals("2幢101", sent("/userAddress/insertAddr", "houseNumber"));
        assertEquals("学院路1号", sent("/userAddress/insertAddr", "address"));
        back(detail, list);
        // The list reloads after the new address comes back, making three list requests for this
        // screen in all.
        AppRun.waitFor(() -> ShopServer.requests("/userAddress/getAddressList").size() == 3, 8000);

        // With selectAddr true a tapped row is handed back as the result instead of being opened.
        AddrListActivity pick = open(AddrListActivity.class, new Intent().putExtra("selectAddr", true));
        ListView pickRows = pick.findViewById(R.id.lv_addr);
        AppRun.waitFor(() -> pickRows.getAdapter().getCount() == 2, 8000);
        pickRows.performItemClick(null, 0, 0);
        AddrBean picked = (AddrBean) shadowOf(pick).getResultIntent().getSerializableExtra("addrBean");
        // The first row is a1.
        assertEquals("a1", picked.getId());
    }

    // the real-name list adds an entry with the account-check notice; the withdrawal check
    // (AAuthActivity, opened after a WeChat login) needs the Alipay account for draw type 0
    @Test
    public void realNameCheckForCustomsAndWithdrawal() throws Exception {
        loggedIn();
        AuthListActivity list = open(AuthListActivity.class, new Intent().putExtra("ifAuth", false));
        ListView rows = list.findViewById(R.id.lv_auth_list);
        AppRun.waitFor(() -> rows.getAdapter().getCount() == 1, 8000);
        // The card number is shown masked apart from its first four and last four characters.
        assertEquals("3301**********1234", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_auth_cardno)).getText().toString());
        tap(list, R.id.lang_tv_right);
        AuthActivity auth = AppRun.next(list, AuthActivity.class).get();
        tap(auth, R.id.ll_auth_zhsmrz);
        // The notice dialog: OK without its box ticked is refused.
        confirm();
        assertEquals("请先阅读并同意账户实名认证说明服务条款", ShadowToast.getTextOfLatestToast());
        ((CheckBox) dialogWith(R.id.cb_auth).findViewById(R.id.cb_auth)).setChecked(true);
        // The box was ticked in the dialog, so this second OK lets the entry go on.
        confirm();
        type(auth, R.id.et_real_name, "林小");
        type(auth, R.id.et_idcard, "33010619900101123");
        tap(auth, R.id.lang_tv_right);
        // A 17-character number fails the ID check.
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        // lang_tv_right was tapped less than a second ago, and ButtonUtil would ignore another tap
        // on it.
        pause();
        // 18 characters ending in a lowercase x pass, and the x is sent upper-cased.
        type(auth, R.id.et_idcard, "33010619900101123x");
        tap(auth, R.id.lang_tv_right);
        AppRun.waitFor(auth::isFinishing, 8000);
        assertEquals("33010619900101123X", sent("/userIdcard/insertUserIdcard", "cardNo"));
        assertEquals("林小", sent("/userIdcard/insertUserIdcard", "realName"));
        back(auth, list);
        // The list reloads after the result comes back, making two card requests.
        AppRun.waitFor(() -> ShopServer.requests("/userIdcard/getUserIdcard").size() == 2, 8000);

        HashMap<String, Object> params = new HashMap<>();//what BindPhoneActivity hands on
        params.put("openId", "o-8001");
        params.put("ifWxLogin", true);
        Intent intent = new Intent().putExtra("params", params).putExtra("drawType", 0);
        AAuthActivity aauth = open(AAuthActivity.class, intent);
        // Pause because lang_tv_right was last tapped on AuthActivity less than a second ago.
        pause();
        type(aauth, R.id.et_real_name, "林小");
        type(aauth, R.id.et_idcard, "330106199001011234");
        tap(aauth, R.id.lang_tv_right);
        // With drawType 0 an Alipay account is required.
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        pause();
        type(aauth, R.id.et_zfb, "lin@example.com");
        tap(aauth, R.id.lang_tv_right);
        waitToast("认证成功");
        assertEquals("o-8001", sent("/userIdcard/insertUserIdcardAndWxDraw", "openId"));
        assertEquals("lin@example.com", sent("/userIdcard/insertUserIdcardAndWxDraw", "aliAccount"));
    }

    // feedback needs a type and text, uploads a picture from the album and sends them with the phone
    @Test
    public void sendsFeedbackWithPicture() throws Exception {
        loggedIn();
        FeedBackActivity feedback = open(FeedBackActivity.class, new Intent());
        // The stored phone number is filled in.
        assertEquals("13800138000", text(feedback, R.id.et_feedback_phone));
        ((RadioButton) feedback.findViewById(R.id.rb_feedback_2)).setChecked(true);
        // A type alone is not enough; the content is checked next.
        tap(feedback, R.id.btn_feedback_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback_content, "配送很快，希望多些水果");
        // The counter shows characters typed out of 200; the text has 11 characters, punctuation
        // included.
        assertEquals("11/200", text(feedback, R.id.tv_feedback_count));

        tap(feedback, R.id.iv_feedback_img1);
        pickFromAlbum(feedback, "feedback.png");
        AppRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 8000);//the upload's wait dialog
        waitSent("/upload/uploadFile");
        // btn_feedback_submit was tapped earlier in this test, and the next tap must not fall
        // within a second of it.
        pause();
        tap(feedback, R.id.btn_feedback_submit);
        waitToast("提交成功，感谢您的反馈");
        // The rb_feedback_2 type is sent as feedbackClass 2.
        assertEquals("2", sent("/core/insertFeedback", "feedbackClass"));
        assertEquals("配送很快，希望多些水果", sent("/core/insertFeedback", "description"));
        assertTrue(sent("/core/insertFeedback", "attrUrl").contains("/files/"));
    }
}
