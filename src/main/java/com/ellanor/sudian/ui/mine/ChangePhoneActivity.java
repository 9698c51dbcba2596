/*
 * Runs a two-step phone number change: step one sends a code to the current number and validates
 * it, and step two sends a code to a new number and submits both. Button handlers call
 * LoginPresenter methods. The presenter answers through update, naming the request, which moves
 * type from 1 to 2, starts the resend countdown or saves the new number. The countdown runs
 * timeTask on an executor thread, which shares time with the UI thread under the activity's lock
 * and posts each tick to handler to redraw the send-code button.
 */
package com.ellanor.sudian.ui.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Observable;

public class ChangePhoneActivity extends BaseLangActivity<LoginPresenter> {
    @BindView(R.id.ce_bind_mobile)
    CleanableEditText ce_bind_mobile;
    @BindView(R.id.ce_bind_code)
    CleanableEditText ce_bind_code;
    @BindView(R.id.btn_register_send_code)
    Button btn_register_send_code;
    @BindView(R.id.btn_changephone)
    Button btn_changephone;
    @BindView(R.id.tv_step1_label)
    TextView tv_step1_label;
    @BindView(R.id.tv_step1)
    TextView tv_step1;
    @BindView(R.id.tv_step2_label)
    TextView tv_step2_label;
    @BindView(R.id.tv_step2)
    TextView tv_step2;

    /**
     * Remaining countdown seconds. It is written from both the worker thread and the UI thread, so
     * it is volatile and the updates that must not interleave hold the activity lock.
     */
    private volatile int time = 0;

    // 1 校验原手机号 2 绑定新手机号
    private int type = 1;
    /**
     * cardNo and signStr stay empty until a successful REQ_SAFEPEOPLE result supplies them, and
     * they are sent with the step-one code request.
     */
    private String cardNo = "";
    private String signStr = "";
    /**
     * The code entered in step one, kept so step two can send it along with the new number.
     */
    private String firstCode;
    private ConfirmDialog confirmDialog;

    // 启动参数 ifAuth
    private boolean ifAuth;

    public final int REQ_SAFEPEOPLE = 100;

    @Override
    public void initView() {
        initTitleBar(true, "安全校验");
        // Confirming does nothing here; declining closes the screen through ActivityUtil.
        confirmDialog = new ConfirmDialog(this, "更换手机号后，原来的手机号将无法登录使用，且无法收到验证码", "确认更换", "我再想想", new ConfirmOKI() {
            @Override
            public void executeOk() {

            }

            @Override
            public void executeCancel() {
                ActivityUtil.getInstance().exit(ChangePhoneActivity.this);
            }
        });

        ce_bind_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeButtonState();
            }
        });
        ce_bind_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changeButtonState();
            }
        });
        SuDianApp.getInstance().getSpUtil();
        String mobile = PreferencesUtil.getString(this, "phoneNumber");
        // Shows the stored number masked, e.g. 13812345678 becomes 138****5678. A stored value of
        // four or fewer characters leaves the field empty.
        if (!BBCUtil.isEmpty(mobile)) {
            if (mobile.length() > 4)
                ce_bind_mobile.setText(mobile.substring(0, 3)+"****"+mobile.substring(mobile.length()-4));
        }
        ce_bind_mobile.hiddenRightDraw();
    }

    /**
     * The finish button is enabled only when both fields are non-blank after trimming. In step one
     * the mobile field already holds the masked number, so the code field alone decides.
     */
    public void changeButtonState() {
        if (BBCUtil.isEmpty(ce_bind_mobile.getText().toString().trim()) || BBCUtil.isEmpty(ce_bind_code.getText().toString().trim())) {
            btn_changephone.setBackgroundResource(R.drawable.bg_rect_new3_25dp);
            btn_changephone.setEnabled(false);
        } else {
            btn_changephone.setBackgroundResource(R.drawable.bg_rect_new_25dp);
            btn_changephone.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_register_send_code)
    public void goSendCode() {
        // Step one sends no number; the code goes to the current one, identified by cardNo and
        // signStr. Step two checks the new number's format first, then sends it with the step-one
        // code and the model's signStr.
        if (type == 1) {
            presenter.sendUpdateCode(cardNo, signStr);
        } else if (type == 2) {
            String mobile = ce_bind_mobile.getText().toString().trim();
            if (!BaseLangUtil.isMobile(mobile)) {
                ToastUtil.show(this, "请输入正确的手机号码");
                return;
            }
            presenter.semdMsgUpdateNewMobile(firstCode, mobile, presenter.model.getSignStr());
        }
    }


    @OnClick(R.id.btn_changephone)
    public void goNext() {
        if (type == 1) {
            // Saved before validation so that, once validateUpdateMobile is reported, step two can
            // reuse it.
            firstCode = ce_bind_code.getText().toString().trim();
            presenter.validateUpdateMobile(firstCode);
        } else if (type == 2) {
            String mobile = ce_bind_mobile.getText().toString().trim();
            if (!BaseLangUtil.isMobile(mobile)) {
                ToastUtil.show(this, "请输入正确的手机号码");
                return;
            }
            String code = ce_bind_code.getText().toString().trim();
            presenter.updateCellByCell(mobile, code);
        }
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this, LoginModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null){
            ifAuth = intent.getBooleanExtra("ifAuth",false);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The argument names the presenter request being reported.
        if ("sendUpdateCode".equals(arg)) {
            ToastUtil.show(this, "发送成功");
            ExecutorServiceUtil.getInstence().execute(timeTask);
        } else if ("validateUpdateMobile".equals(arg)) {
            tv_step1.setTextColor(getResources().getColor(R.color.hitTxt2));
            tv_step2.setTextColor(getResources().getColor(R.color.colorRedMain));
            tv_step1_label.setBackgroundResource(R.drawable.bg_circle_grey2);
            tv_step2_label.setBackgroundResource(R.drawable.bg_circle3);
            ce_bind_mobile.setText("");
            ce_bind_mobile.setEnabled(true);
            ce_bind_mobile.setFocusable(true);
            ce_bind_mobile.setFocusableInTouchMode(true);
            ce_bind_mobile.requestFocus();
            ce_bind_code.setText("");
            btn_changephone.setText("完成");
            type = 2;
            // Zeroing time under the lock ends a running countdown within one tick. The loop
            // decrements 0 to -1, the handler restores the button, and the loop exits.
            synchronized (this) {
                time = 0;
            }
        } else if ("semdMsgUpdateNewMobile".equals(arg)) {
            ToastUtil.show(this, "发送成功");
            ExecutorServiceUtil.getInstence().execute(timeTask);
        } else if ("updateCellByCell".equals(arg)) {
            // Saved under the same phoneNumber key that initView reads, so the next visit masks
            // the new number.
            String mobile = ce_bind_mobile.getText().toString().trim();
            SuDianApp.getInstance().getSpUtil();
            PreferencesUtil.putString(this, "phoneNumber", mobile);

            ActivityUtil.getInstance().exit(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_SAFEPEOPLE) {
                if (data != null){
                    signStr = data.getStringExtra("signStr");
                    cardNo = data.getStringExtra("cardNo");
                }
                if (confirmDialog != null)
                    confirmDialog.cancelDialog();
            } else if (requestCode == 880) {
                if (data != null){
                    String tag = data.getStringExtra("tag");
                    presenter.model.notifyData(tag);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    private Runnable timeTask = new Runnable() {
        @Override
        public void run() {
            // Counts from 60, so the first tick shows 59S. The ticks for 0 and -1 both restore the
            // button, and the loop ends once time drops below 0, about 61 seconds later.
            time = 60;
            while (time >= 0) {
                try {
                    Message msg = new Message();
                    msg.what = 1;
                    // The decrement and the read happen together under the lock, so a reset in
                    // update cannot slip between them.
                    synchronized (ChangePhoneActivity.this) {
                        time--;
                        msg.arg1 = time;
                    }
                    handler.sendMessage(msg);
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt only cuts the current sleep short; the loop keeps counting.
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Created with the activity, so it runs on the UI thread and may touch views. The null check
     * skips ticks that arrive after the views are unbound.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    if (btn_register_send_code != null) {
                        // While seconds remain, the button shows them and ignores taps. At 0 or
                        // below it returns to the get-code label and accepts taps again.
                        if (msg.arg1 > 0) {
                            btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackHint));
                            btn_register_send_code.setClickable(false);
                            btn_register_send_code.setText(msg.arg1 + "S");
                        } else {
                            btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackText));
                            btn_register_send_code.setText("获取验证码");
                            btn_register_send_code.setClickable(true);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }
}
