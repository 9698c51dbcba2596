/*
 * Hosts four LeaderInOutFragment tabs that share one type and get status 0 to 3, plus a title-bar
 * scan button for reading QR take codes. initData builds the fragments and registers this activity
 * as their OrderI. setRefreshState marks every tab stale and refreshFragment reloads one tab and
 * clears its mark, so other tabs reload only when selected. A scanned code goes to
 * presenter.checkTradeByTakeCode, and the answer arrives in update, which opens
 * LeaderDtyqhActivity with the model's userId and the scanned code.
 */
package com.ellanor.sudian.go.ui.leader;

import android.content.pm.PackageManager;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ahtrun.mytablayout.OrderTablayout;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.myinterface.OrderI;
import com.ellanor.sudian.presenter.go.LeaderPresenter;
import com.ellanor.sudian.ui.orderefund.ScanActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.permission.EasyPermissions;

import java.util.Observable;

public class LeaderInOutActivity extends BaseLangActivity<LeaderPresenter> implements OrderI {

    @BindView(R.id.ct_order_layout)
    OrderTablayout ct_order_layout;
    @BindView(R.id.lang_iv_right)
    ImageView lang_iv_right;//扫描，团员取货

    /**
     * A RESULT_OK result for this request code reloads the current tab.
     */
    public static final int REQ_QRSH_CODE = 100;
    /**
     * Both entries must be granted before the scanner opens; their order matches the grantResults
     * indexes read in onRequestPermissionsResult.
     */
    private static final String[] TAKE_PHOTO_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private LeaderInOutFragment[] mFragments;
    /**
     * One flag per tab; true means that tab reloads the next time it is selected.
     */
    private boolean[] isNeedReArr;
    private int type = 0;
    /**
     * Kept from the scan result until update sends it on as tradeCode.
     */
    private String scanCode;

    @Override
    public void initView() {
        initTitleBar(true, "邻里长收货", R.mipmap.icon_scan_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 0 here is the one onRequestPermissionsResult checks for.
                if (EasyPermissions.hasPermissions(LeaderInOutActivity.this, TAKE_PHOTO_PERMISSIONS)) {
                    startCemara();
                } else {
                    EasyPermissions.requestPermissions(LeaderInOutActivity.this,0, TAKE_PHOTO_PERMISSIONS);
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new LeaderPresenter(this, LeaderModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            type = intent.getIntExtra("type", 0);
        }
        if(type==1){
            setTitle("团员取货");
            lang_iv_right.setVisibility(View.VISIBLE);
        }else{
            setTitle("邻里长收货");
            lang_iv_right.setVisibility(View.GONE);
        }
        // Four fragments, one per tab title below; the loop index becomes the fragment's "status"
        // argument.
        mFragments = new LeaderInOutFragment[4];
        isNeedReArr = new boolean[4];
        for (int i = 0; i < 4; i++) {
            mFragments[i] = new LeaderInOutFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putInt("status", i);
            mFragments[i].setArguments(bundle);
            mFragments[i].setOrderI(this);
        }
        ct_order_layout.init(1, mFragments,
                new String[]{"全部", "最近7天", "最近30天", "上月记录"}
                , getSupportFragmentManager());
        ct_order_layout.reflex(this);
        ct_order_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the position from the tab layout and reloads only when that tab was marked
                // stale.
                int indexNow = ct_order_layout.getTabLayout().getSelectedTabPosition();
                if (isNeedReArr != null && isNeedReArr[indexNow]) {
                    refreshFragment(indexNow);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Starts on the first tab.
        ct_order_layout.select(0);
    }

    @Override
    public void update(Observable o, Object arg) {
        if("checkTradeByTakeCode".equals(arg)){
            // Runs after a scan check succeeds; the model's userId and the kept scanCode open the
            // list of orders for that code.
            String userId = presenter.model.getUserId();
            Intent intent = new Intent(this, LeaderDtyqhActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("tradeCode", scanCode);
            ActivityUtil.getInstance().start(this,intent);
        }
    }


    @Override
    public void setRefreshState() {
        if (isNeedReArr != null) {
            for (int i = 0; i < isNeedReArr.length; i++) {
                isNeedReArr[i] = true;
            }
        }
    }

    @Override
    public void refreshFragment(int index) {
        // -1 means the currently selected tab; the flag is cleared before the reload, and the
        // length check keeps index inside the fragment array.
        if (index == -1) {
            index = ct_order_layout.getTabLayout().getSelectedTabPosition();
        }
        isNeedReArr[index] = false;
        if (mFragments != null && mFragments.length > index) {
            mFragments[index].refresh(type);
        }
    }

    private void startCemara() {
        // Uses the ZXing IntentIntegrator with QR codes only, ScanActivity as the capture screen,
        // camera 0 and no beep; the result comes back in onActivityResult.
        IntentIntegrator integrator = new IntentIntegrator(this);
        // 设置要扫描的条码类型，ONE_D_CODE_TYPES：一维码，QR_CODE_TYPES-二维码
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
        integrator.setOrientationLocked(false);
        integrator.setCaptureActivity(ScanActivity.class);
        integrator.setPrompt("扫描二维码");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);
        integrator.initiateScan();
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // Marks all tabs stale and reloads only the selected one; the rest reload when next
        // selected.
        if (isNeedReArr != null) {
            setRefreshState();
            refreshFragment(ct_order_layout.getTabLayout().getSelectedTabPosition());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==0 && grantResults.length >= 2){
            // The camera opens only when both permissions are granted; otherwise the toast names
            // what is still denied.
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                startCemara();
            }else if(grantResults[1] == PackageManager.PERMISSION_GRANTED){
                ToastUtil.show(this,"请前往设置->应用->21GO开启拍照权限");
            }else if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                ToastUtil.show(this,"请前往设置->应用->21GO开启SD卡读写权限");
            }else{
                ToastUtil.show(this,"请前往设置->应用->21GO开启拍照和SD卡读写权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_QRSH_CODE) {
                refreshNet();
            }
        }
        // Every result is also given to the integrator, which returns null for request codes that
        // are not its own; a cancelled scan gives null contents and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                scanCode = result.getContents();
                LogUtil.e("0.0", "扫码结果:" + scanCode);
                // An empty code is not sent to the presenter.
                if(!BBCUtil.isEmpty(scanCode)){
                    showWaitDialog();
                    presenter.checkTradeByTakeCode(scanCode);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen marks all tabs stale and reloads the one showing; the null
        // checks skip this when the views or flags are not set up.
        if (isNeedReArr != null && ct_order_layout != null) {
            setRefreshState();
            refreshFragment(ct_order_layout.getTabLayout().getSelectedTabPosition());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_in;
    }
}
