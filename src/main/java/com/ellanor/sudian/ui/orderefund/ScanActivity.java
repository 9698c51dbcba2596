/*
 * Hosts a ZXing barcode scanner. A CaptureManager drives the DecoratedBarcodeView that initView
 * finds, and each lifecycle, state and permission callback of the activity is passed on to it.
 * This lets the camera start, pause, stop and keep its state along with the screen. The presenter,
 * data and observer hooks are left empty.
 */
package com.ellanor.sudian.ui.orderefund;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.Observable;

/**
 * 扫码页面：IntentIntegrator 的自定义扫码界面，扫到的内容由 CaptureManager 放进返回的 Intent，
 * 调用方用 IntentIntegrator.parseActivityResult 读取。
 */
public class ScanActivity extends BaseLangActivity {

    private DecoratedBarcodeView dbv_scan;
    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CaptureManager is handed dbv_scan here, so the view has to be found before this line
        // runs; every later callback then relies on capture being set.
        capture = new CaptureManager(this, dbv_scan);
        // Scan settings come from the launching Intent, and the saved state lets a recreated
        // screen pick its scan up again.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts decoding straight away rather than waiting for a tap.
        capture.decode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView() {
        initTitleBar("扫描二维码");
        dbv_scan = (DecoratedBarcodeView) findViewById(R.id.dbv_scan);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees each key press first; only keys it does not consume reach the
        // activity's default handling.
        return dbv_scan.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
