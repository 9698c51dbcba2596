/*
 * Shows the leader centre screen. initView sets up a transparent status bar, scales the header
 * image and hides the delivery-only controls; initData then asks LeaderPresenter for the leader's
 * figures and for the user account. The presenter answers through update, keyed by a string naming
 * the finished request, and update fills the text views or reveals the hidden controls. The scan
 * icon checks permissions and starts a ZXing QR scan. The scanned code is kept in scanCode and
 * sent to checkTradeByTakeCode, and when that check answers, the code and the user id are passed
 * on to LeaderDtyqhActivity. The other click handlers each open a sub-screen with fixed intent
 * extras.
 */
package com.ellanor.sudian.go.ui.leader;

import android.content.pm.PackageManager;
import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.orderefund.RefundListActivityNew;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.LeaderInfoBean;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.presenter.go.LeaderPresenter;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.orderefund.ScanActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.permission.EasyPermissions;

import java.util.Observable;

/**
 * 邻里长
 */

public class LeaderActivity extends BaseLangActivity<LeaderPresenter>{
    /**
     * Order matters: onRequestPermissionsResult reads grantResults[0] as the camera result and
     * grantResults[1] as the storage result, following the order of this array.
     */
    private static final String[] TAKE_PHOTO_PERMISSIONS = { Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.mine_image)
    CircleImageView mine_image;
    @BindView(R.id.tv_minename)
    TextView tv_minename;
    @BindView(R.id.view_dot_myteamorder)
    View view_dot_myteamorder;

    @BindView(R.id.tv_ps_hpd)
    TextView tv_ps_hpd;
    @BindView(R.id.iv_top_bg)
    ImageView iv_top_bg;
    @BindView(R.id.tv_leadername)
    TextView tvLeadername;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_yongjin_amount)
    TextView tvYongjinAmount;
    @BindView(R.id.tv_sale_rank)
    TextView tvSaleRank;
    @BindView(R.id.tv_gongxian_rank)
    TextView tvGongxianRank;
    @BindView(R.id.tv_download_count)
    TextView tvDownloadCount;
    @BindView(R.id.tv_first_buy_count)
    TextView tvFirstBuyCount;
    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @BindView(R.id.tv_group_num)
    TextView tv_group_num;
    @BindView(R.id.lang_iv_right)
    ImageView lang_iv_right;
    @BindView(R.id.rl_gongxian_rank)
    LinearLayout rl_gongxian_rank;
    @BindView(R.id.ll_leader_qhsh)
    LinearLayout ll_leader_qhsh;
    @BindView(R.id.ll_myteam_pspf)
    RelativeLayout ll_myteam_pspf;
    @Override
    public int getLayoutId() {
        return R.layout.activity_leader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick methods through
        // LeaderActivity_ViewBinding; any bound view touched before this call is still null.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
        // The presenter gets this activity and the model class; update later reads the results
        // back from presenter.model.
        presenter = new LeaderPresenter(this, LeaderModel.class);
    }

    @Override
    public void initView() {
        // The title bar's right icon runs clickScan, which starts with the permission check.
        initTitleBar(true, "邻里长中心", R.mipmap.icon_white_scan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickScan();
            }
        });

        initLoading();
        // From API 19 the window draws under a translucent status bar; from API 21 that flag is
        // swapped for a fully transparent bar with the layout extended beneath it, so the header
        // image shows behind the status icons.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);//透明状态栏
        }
        // mStatusBar is a spacer set to the status bar height so the content below it is not
        // covered; below API 19 the window does not draw under the bar, so the spacer is removed.
        if (Build.VERSION.SDK_INT >= 19) {
            mStatusBar.setVisibility(View.VISIBLE);
            mStatusBar.setBackgroundResource(R.color.transparent);
            mStatusBar.getLayoutParams().height = StatusBarUtils.getStatusHeight(this);
        } else {
            mStatusBar.setVisibility(View.GONE);
        }

        // Keeps the header image at a 375:208 ratio of the screen width; for a 1080 px wide
        // display, height = (int)(1080*208/375) = (int)599.04 = 599 px.
        RelativeLayout.LayoutParams param= (RelativeLayout.LayoutParams) iv_top_bg.getLayoutParams();
        param.width = BBCUtil.getDisplayWidth(this);
        param.height = (int)(param.width*208D/375D);

        // These controls start hidden; the getUserAccountInfo branch of update shows
        // lang_iv_right, ll_leader_qhsh and ll_myteam_pspf again for delivery accounts.
        lang_iv_right.setVisibility(View.GONE);
        rl_gongxian_rank.setVisibility(View.GONE);
        ll_leader_qhsh.setVisibility(View.GONE);
        ll_myteam_pspf.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Two requests go out and each answer reaches update separately under its own key; neither
        // branch reads the other's data, so they may arrive in any order.
        showWaitDialog();
        presenter.reqLeaderInfo();
        presenter.getUserAccountInfo();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Dispatches on the request name the presenter passes as arg; a null bean leaves the views
        // as they were.
        if ("reqLeaderInfo".equals(arg)){
            LeaderInfoBean result = presenter.model.getLeaderInfoBean();
            if (result != null){
                ImageLoadUtils.doLoadImageUrl(mine_image, result.getHeadUrl());
                tv_minename.setText(result.getCellName());

                tvLeadername.setText(result.getLeaderName());
                // The span covers only index 0, the "¥" sign, giving it its own absolute size
                // while the digits keep the TextView's own text size.
                String monthSaleNum = "¥"+ BBCUtil.getTaxFormat(result.getMonthSaleNum());
                SpannableString s = new SpannableString(monthSaleNum);
                AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.tag_text_size));
                s.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSaleAmount.setText(s);

                // Same treatment for the month coupon amount, with a different dimension for the
                // sign.
                String monthCouponAmount = "¥"+BBCUtil.getTaxFormat(result.getMonthCouponAmount());
                SpannableString yonjin = new SpannableString(monthCouponAmount);
                AbsoluteSizeSpan yonjinSize = new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.design_auxiliary_txt_size));
                yonjin.setSpan(yonjinSize, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvYongjinAmount.setText(yonjin);

                // Concatenating with "" always yields a String, so setText treats the value as
                // text whatever type the getter returns.
                tvSaleRank.setText(""+ result.getMonthSaleRank());
                tvGongxianRank.setText(""+ result.getMonthContributeRank());
                tvDownloadCount.setText(""+ result.getDownloadCnt());
                tvFirstBuyCount.setText(""+ result.getFirstBuyCnt());//首次购买数量

                tv_group_num.setText(result.getUserCount()+"人");

                // The red dot follows the server flag; clickMyteamOrder hides it locally when the
                // entry is opened, and the next answer with the flag set shows it again.
                if (result.isIfHaveRed()){
                    view_dot_myteamorder.setVisibility(View.VISIBLE);
                }else {
                    view_dot_myteamorder.setVisibility(View.GONE);
                }


                tv_ps_hpd.setText(result.getServicePercent()+"%");

                // Fake bold only thickens the strokes of the existing paint; it is reapplied each
                // time leader data arrives.
                tvGongxianRank.getPaint().setFakeBoldText(true);
                tvSaleRank.getPaint().setFakeBoldText(true);
                tvDownloadCount.getPaint().setFakeBoldText(true);
                tvFirstBuyCount.getPaint().setFakeBoldText(true);
                tvSaleAmount.getPaint().setFakeBoldText(true);
                tvYongjinAmount.getPaint().setFakeBoldText(true);
            }
        } else if ("checkTradeByTakeCode".equals(arg)){
            // Reached after onActivityResult has sent a scanned code for checking; the code is
            // read from scanCode at this point, so a second scan finished before this answer
            // arrives changes the code passed on.
            String userId = presenter.model.getUserId();
            Intent intent = new Intent(LeaderActivity.this, LeaderDtyqhActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("tradeCode", scanCode);
            ActivityUtil.getInstance().start(LeaderActivity.this, intent);
        } else if ("getUserAccountInfo".equals(arg)){
            // Only delivery accounts see the scan icon and the ll_leader_qhsh and ll_myteam_pspf
            // sections; a null account leaves them hidden, as initView left them.
            UserAccount result = presenter.model.getUserAccount();
            if (result != null){
                if (result.isDelivery()){
                    lang_iv_right.setVisibility(View.VISIBLE);
                    ll_leader_qhsh.setVisibility(View.VISIBLE);
                    ll_myteam_pspf.setVisibility(View.VISIBLE);
                }else {
                    lang_iv_right.setVisibility(View.GONE);
                    ll_leader_qhsh.setVisibility(View.GONE);
                    ll_myteam_pspf.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Latest non-blank QR contents from onActivityResult, read when the checkTradeByTakeCode
     * answer comes back.
     */
    private String scanCode;


    /**
     * 扫码按钮点击
     */
    public void clickScan() {
        //判断是否拥有拍照权限
        boolean hasPermissions = EasyPermissions.hasPermissions(this, TAKE_PHOTO_PERMISSIONS);
        // The request code 0 passed below must match the code checked in
        // onRequestPermissionsResult, otherwise granting the permissions would not start the
        // scanner.
        if (hasPermissions) {
            //动态权限已获取
            //调用扫码功能
            startCemara();
        } else {
            //动态权限未获取，去动态获取
            EasyPermissions.requestPermissions(this, 0, TAKE_PHOTO_PERMISSIONS);
        }
    }
    /**
     * 启动扫码
     */
    private void startCemara() {
        //启动扫码页面设置参数
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        // 设置要扫描的条码类型，ONE_D_CODE_TYPES：一维码，QR_CODE_TYPES-二维码
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
        //不锁定屏幕方向
        intentIntegrator.setOrientationLocked(false);
        //设置自定义页面
        intentIntegrator.setCaptureActivity(ScanActivity.class);
        //设置弹出提示语
        intentIntegrator.setPrompt("扫描二维码");
        //设置打开摄像头id，0为后置，1位前置
        intentIntegrator.setCameraId(0);
        //设置扫描到二维码时，没有提示音
        intentIntegrator.setBeepEnabled(false);
        //调用活动
        intentIntegrator.initiateScan();
    }

    /**
     * The length check guards both index reads; an interrupted permission request can deliver an
     * empty array, which is then ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限请求成果之后回调
        if (requestCode == 0 && grantResults.length >= 2){//判断回调的请求码和当前请求的请求码是否一致
            // The scanner starts only when both camera and storage are granted.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //申请成功，调用扫码功能
                startCemara();
            }else {
                // Index 1 is storage and index 0 is the camera: if only storage was granted, the
                // toast asks for the camera permission; if only the camera was granted, it asks
                // for storage; if neither, it asks for both.
                if(grantResults[1] == PackageManager.PERMISSION_GRANTED){
                    ToastUtil.show(LeaderActivity.this,"请前往设置->应用->21GO开启拍照权限");
                }else if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    ToastUtil.show(LeaderActivity.this,"请前往设置->应用->21GO开启SD卡读写权限");
                }else{
                    ToastUtil.show(LeaderActivity.this,"请前往设置->应用->21GO开启拍照和SD卡读写权限");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for any request code other than the scanner's, so those
        // results go to super; a cancelled scan gives a result with null contents and nothing
        // happens.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            //处理扫描结果
            if (null != scanResult.getContents()){
                //二维码/条码扫描结果
                scanCode = scanResult.getContents();
                LogUtil.e("0.0","扫码结果:"+scanCode);
                // Blank contents are ignored; otherwise the wait dialog is shown and the result of
                // the check arrives in update under "checkTradeByTakeCode".
                if (!BBCUtil.isEmpty(scanCode)){
                    showWaitDialog();
                    presenter.checkTradeByTakeCode(scanCode);
                }
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.ll_qxhy)
    public void clickQxhy(){
        Intent intent = new Intent(LeaderActivity.this, LeaderGroupActivity.class);
        intent.putExtra("type", 1);
        ActivityUtil.getInstance().start(LeaderActivity.this, intent);
    }

    @OnClick(R.id.rl_gongxian_rank)
    public void clickGongxian(){
        Intent intent = new Intent(LeaderActivity.this, LeaderMonthlyContributionActivity.class);
        ActivityUtil.getInstance().start(LeaderActivity.this, intent);
    }

    @OnClick(R.id.ll_leader_sh)
    public void clickLeaderSh(){
        // LeaderInOutActivity serves both this entry and clickLeaderQh, told apart only by the
        // type extra (0 here, 1 there).
        Intent intent = new Intent(LeaderActivity.this, LeaderInOutActivity.class);
        intent.putExtra("type", 0);
        ActivityUtil.getInstance().start(LeaderActivity.this, intent);
    }

    @OnClick(R.id.ll_leader_qh)
    public void clickLeaderQh(){
        Intent intent = new Intent(LeaderActivity.this, LeaderInOutActivity.class);
        intent.putExtra("type", 1);
        ActivityUtil.getInstance().start(LeaderActivity.this, intent);
    }

    @OnClick(R.id.ll_myteam_order)
    public void clickMyteamOrder(){

        view_dot_myteamorder.setVisibility(View.GONE);

        Intent intent = new Intent(LeaderActivity.this, OrderListActivity.class);
        // OrderListActivity receives flag 0, type 3 and fromType 2 here; clickMyteamHexiao opens
        // the same screen with type 4 and no fromType.
        intent.putExtra("flag", 0);
        //里长中心邻里订单
        intent.putExtra("type", 3);
        intent.putExtra("fromType", 2);
        ActivityUtil.getInstance().start(LeaderActivity.this, intent);
    }


    @OnClick(R.id.ll_myteam_hexiao)
    public void clickMyteamHexiao(){
        Intent intent = new Intent(LeaderActivity.this, OrderListActivity.class);
        intent.putExtra("flag", 0);
        intent.putExtra("type", 4);//里长中心邻里核销
        ActivityUtil.getInstance().start(LeaderActivity.this, intent);
    }

    @OnClick(R.id.ll_myteam_refund)
    public void clickMyteamRefund(){
        Intent intent = new Intent(LeaderActivity.this, RefundListActivityNew.class);
        intent.putExtra("ifFromLeader", true);
        ActivityUtil.getInstance().start(LeaderActivity.this, intent);
    }


    @OnClick(R.id.rl_myteam_xsph)
    public void clickXsph(){
        Intent intent = new Intent(LeaderActivity.this, LeaderSaleorderActivity.class);
        ActivityUtil.getInstance().start(LeaderActivity.this, intent);
    }

    @OnClick(R.id.ll_myteam_xstj)
    public void clickTeamXstj(){
        Intent intent = new Intent(LeaderActivity.this, LeaderTotalActivity.class);
        ActivityUtil.getInstance().start(LeaderActivity.this, intent);
    }

    @OnClick(R.id.ll_myteam_pspf)
    public void clickTeamPspf(){
        Intent intent = new Intent(LeaderActivity.this, LeaderPspfActivity.class);
        ActivityUtil.getInstance().start(LeaderActivity.this, intent);
    }
}
