/*
 * Takes a write-off code in one of two ways: typed into WriteOffDialog or read by scanning a QR
 * code with the camera. Either code is sent to LeaderPresenter.localMerchantCheck. The typed code
 * arrives through a Handler message and the scanned code through onActivityResult, and both are
 * stored in validCode before the request. When update() receives the check result with an order,
 * OrderWriteOffActivity opens with that order and the same code. Scanning first needs camera and
 * storage permissions, requested with code 100.
 */
package com.ellanor.sudian.go.ui.leader;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.HxOrder;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.presenter.go.LeaderPresenter;
import com.ellanor.sudian.ui.orderefund.ScanActivity;
import com.ellanor.sudian.ui.widget.dialog.WriteOffDialog;

import java.util.Observable;

public class BusinessCenterActivity extends BaseLangActivity<LeaderPresenter> {

  /**
   * Last code sent for checking; forwarded to OrderWriteOffActivity together with the returned
   * order.
   */
  private String validCode;
  /**
   * Receives codes from WriteOffDialog: a message with what equal to 1 carries the code as obj,
   * and any other message is ignored.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 1) {
        showWaitDialog();
        validCode = msg.obj.toString();
        presenter.localMerchantCheck(validCode);
      }
    }
  };

  @Override
  public void initView() {
    initTitleBar("商家中心");
  }

  @Override
  public void initData() {

  }

  @Override
  public void initPresenter() {
    presenter = new LeaderPresenter(this, LeaderModel.class);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_business_center;
  }

  /**
   * Starts a QR-only scan in ScanActivity with rotation allowed, camera id 0 and no beep; the
   * result returns through onActivityResult.
   */
  private void startCemara() {
    IntentIntegrator integrator = new IntentIntegrator(BusinessCenterActivity.this);
    integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
    integrator.setOrientationLocked(false);
    integrator.setCaptureActivity(ScanActivity.class);
    integrator.setPrompt("扫描二维码");
    integrator.setCameraId(0);
    integrator.setBeepEnabled(false);
    integrator.initiateScan();
  }

  @Override
  public void update(Observable observable, Object data) {
    // Only a non-null order opens the write-off screen; otherwise the user stays here.
    if ("localMerchantCheck".equals(data)) {
      HxOrder hxOrder = presenter.model.getHxOrder();
      if (null != hxOrder) {
        Intent intent = new Intent(BusinessCenterActivity.this, OrderWriteOffActivity.class);
        intent.putExtra("hxOrder", hxOrder);
        intent.putExtra("validCode", validCode);
        ActivityUtil.getInstance().start(BusinessCenterActivity.this, intent);
      }
    }
  }

  /**
   * Order matters: onRequestPermissionsResult reads index 0 as camera and index 1 as storage.
   */
  private static final String[] TAKE_PHOTO_PERMISSIONS = {
      Manifest.permission.CAMERA,
      Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * True as soon as any listed permission is denied.
   */
  private boolean lacksPermissions(Context context, String... permissions) {
    for (String p : permissions) {
     if (lacksPermission(context, p)) return true;
    }
    return false;
  }

  private boolean lacksPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission) ==
        PackageManager.PERMISSION_DENIED;
  }

  @OnClick({R.id.ll_input_code, R.id.ll_scan_code})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_input_code:
        new WriteOffDialog(this, handler);
        break;
      case R.id.ll_scan_code:
        if (lacksPermissions(BusinessCenterActivity.this, TAKE_PHOTO_PERMISSIONS)) {
          ActivityCompat.requestPermissions(BusinessCenterActivity.this, TAKE_PHOTO_PERMISSIONS, 100);
        } else {
          startCemara();
        }
        break;
    }

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Results are read only for request code 100 with at least two entries. Example: camera denied
    // and storage granted gives grantResults {DENIED, GRANTED}, so the second branch shows the
    // message for the missing camera permission.
    if (requestCode == 100 && grantResults.length >= 2) {
      if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        startCemara();
      } else if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        ToastUtil.show(this, "请前往设置->应用->21GO开启拍照权限");
      } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        ToastUtil.show(this, "请前往设置->应用->21GO开启SD卡读写权限");
      } else {
        ToastUtil.show(this, "请前往设置->应用->21GO开启拍照和SD卡读写权限");
      }
    }
  }

  @Override
  protected void onActivityResult(int requestcode, int resultcode, Intent intent) {
    // parseActivityResult returns null for results that do not come from the scan, and those go to
    // the superclass; null contents mean nothing was read, so no request is sent.
    IntentResult scanResult = IntentIntegrator.parseActivityResult(requestcode, resultcode, intent);
    if (scanResult != null) {
      if (scanResult.getContents() != null) {
        validCode = scanResult.getContents();
        showWaitDialog();
        presenter.localMerchantCheck(validCode);
      }
    } else {
      super.onActivityResult(requestcode, resultcode, intent);
    }
  }
}
