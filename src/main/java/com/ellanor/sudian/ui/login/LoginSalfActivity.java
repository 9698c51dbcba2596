/*
 * Runs a second login step for a phone number passed in by the launching intent. It requests an
 * SMS code on start, counts down the resend button and reveals a voice-code option after twenty
 * seconds. On confirm it fetches an RSA key, encrypts the passed password and logs in with the
 * typed code. The presenter reports results as update() calls keyed by a string, and a successful
 * login stores account details and closes with result 200.
 */
package com.ellanor.sudian.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.cockroach.CrashLog;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.RsaBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.videolab.util.socket.EchoClient;

import java.util.Observable;

public class LoginSalfActivity extends BaseLangActivity<LoginPresenter> {
	@BindView(R.id.ce_login_code)
	CleanableEditText ce_login_code;
	@BindView(R.id.btn_register_send_code)
	Button btn_register_send_code;
	@BindView(R.id.btn_login)
	Button btn_login;
	@BindView(R.id.tv_safe_phonetip)
	TextView tv_safe_phonetip;

	@BindView(R.id.tv_yycode)
	TextView tv_yycode;

	@BindView(R.id.view_right_line)
	View view_right_line;
	
	/**
	 * Both come from the intent extras in initData and stay null if absent; password is used only
	 * for RSA encryption, while mobile goes into every request.
	 */
	private String mobile;
	private String password;

	/**
	 * Shown on tv_yycode after a voice code is sent; sendVoidCode compares against it to ignore
	 * taps while this tip is displayed.
	 */
	private final String tipStr = "请注意接听电话";

	@Override
	public void initView() {
		ce_login_code.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				changeButtonState();
			}
		});
	}

	/**
	 * Runs after each edit and when the countdown ends. Login stays disabled while the trimmed
	 * code is empty. The send button is re-enabled only when it shows its initial label or the
	 * label set at zero, so typing during a countdown does not unlock it.
	 */
	public void changeButtonState() {
		if(BBCUtil.isEmpty(ce_login_code.getText().toString().trim())){
			btn_login.setBackgroundResource(R.drawable.bg_rect_new3_25dp);
			btn_login.setEnabled(false);
		}else{
			btn_login.setBackgroundResource(R.drawable.bg_rect_new_25dp);
			btn_login.setEnabled(true);
		}
	  if(("获取验证码".equals(btn_register_send_code.getText().toString())) || ("重新获取".equals(btn_register_send_code.getText().toString()))){
			btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackText));
			btn_register_send_code.setEnabled(true);
	  }
	}

	@Override
	public void initPresenter() {
		presenter = new LoginPresenter(this, LoginModel.class);
	}

	@Override
	public void initData() {
		Intent intent = getIntent();
		if(intent != null){
			mobile = intent.getStringExtra("mobile");
			password = intent.getStringExtra("password");
		}
		
		if(!BBCUtil.isEmpty(mobile)){
			tv_safe_phonetip.setText("已向" + mobile + "发送了验证码");
		}
		
		// Requests the first code immediately, with the same second argument as the resend button;
		// the countdown starts only when update receives sendCode.
		presenter.sendCode(mobile, 2);
		
	  tv_yycode.setText("没收到短信?");
		tv_yycode.setTextColor(getResources().getColor(R.color.colorBlackText3));
	}

	/**
	 * Runs on an executor thread and posts 61 messages, from 60 down to 0, about one second apart;
	 * an interrupted sleep is printed and the count goes on.
	 */
	private Runnable timeTask = new Runnable() {
		@Override
		public void run() {
			for (int i = 60; i >= 0; i--) {
				try {
					Message msg = new Message();
					msg.what = 1;
					msg.arg1 = i;
					handler.sendMessage(msg);
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * Created with the looper of the thread that constructs the activity, so handleMessage runs
	 * there and can touch views; the null check skips messages once the button field is cleared.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1 && btn_register_send_code != null)// 判断消息码
			{
				if (msg.arg1 > 0) {
					btn_register_send_code.setTextColor(getResources().getColor(R.color.colorBlackHint));
					btn_register_send_code.setEnabled(false);
					btn_register_send_code.setText(msg.arg1 + "S");

					// arg1 reaches 40 twenty seconds after the 60 message, so the voice-code link
					// and its divider appear from then on.
					if (msg.arg1 <= 40) {
						if (tv_yycode.getVisibility() != View.VISIBLE) {
							tv_yycode.setVisibility(View.VISIBLE);
							view_right_line.setVisibility(View.VISIBLE);
						}
					}
				} else {
					// At zero the button gets the resend label, which changeButtonState
					// recognises, so that call re-enables it.
					btn_register_send_code.setText("重新获取");
					changeButtonState();
				}
			}
		}
	};

	@Override
	public void update(Observable o, Object arg) {
		if ("sendCode".equals(arg)) {
		  //发送成功，读秒
			ExecutorServiceUtil.getInstence().execute(timeTask);
		} else if ("sendVoiceCode".equals(arg)) {
			ToastUtil.show(LoginSalfActivity.this, "发送成功");
			tv_yycode.setText(tipStr);
			tv_yycode.setTextColor(getResources().getColor(R.color.colorOrageText5));

			view_right_line.setVisibility(View.INVISIBLE);
		} else if("loginAndRegist".equals(arg)){
			  LoginModel loginModel = presenter.model;
			 UserAccount responseBody =  loginModel.getUserAccount();
			// A null account skips storing and closing, but the token verification below is still
			// sent.
			if(responseBody != null){
	 			if(BBCUtil.isEmpty(responseBody.getNickName())){
					SuDianApp.getInstance().getSpUtil().putString(LoginSalfActivity.this,"userName",responseBody.getUserName());
				}else{
					SuDianApp.getInstance().getSpUtil().putString(LoginSalfActivity.this,"userName",responseBody.getNickName());
				}
				SuDianApp.getInstance().getSpUtil().putString(LoginSalfActivity.this,"headImage",responseBody.getHeadUrl());
				SuDianApp.getInstance().getSpUtil().putInt(LoginSalfActivity.this,"ifBillVip",responseBody.getIfBillVip());

				SuDianApp.getInstance().getSpUtil().putBoolean(LoginSalfActivity.this,"isLogin",true);
				SuDianApp.getInstance().getSpUtil().putBoolean(LoginSalfActivity.this,"isLoginFirst",true);
				BBCUtil.syncLogin(LoginSalfActivity.this);
				ActivityUtil.getInstance().exitResult(LoginSalfActivity.this,getIntent(),200);
			}
			EchoClient.getInstance().sendTokenVerify();
		}else if("getRSA".equals(arg)){
			final RsaBean responseBody = presenter.model.getRsaBean();
			
			String mima = ce_login_code.getText().toString().trim();
			// The password from the intent, not the typed code, is what gets encrypted with the
			// fetched key; the typed code is sent as mima.
			String codeToken = BBCUtil.getRSAPwd(password, responseBody);
			
			if(!BBCUtil.isEmpty(codeToken)){
				// The local Handler posts showWaitDialog to the current looper, so the dialog
				// appears after this update call returns rather than inside it.
				final Handler handler = new Handler();
				final Runnable runnable = new Runnable() {
					@Override
					public void run() {
						showWaitDialog();
					}
				};
				handler.post(runnable);
				
				presenter.loginAndRegist(mobile, mima, codeToken, "pwd");
			}else{
				CrashLog.postBuglyException(false, new Exception("密码加密失败：安全校验页面"), "安全校验页面密码加密失败");
				ToastUtil.show(LoginSalfActivity.this, "密码加密失败");
			}
		}
	}

	@OnClick(R.id.btn_register_send_code)
	public void sendCode() {
		if (ButtonUtil.isFastDoubleClick(R.id.btn_register_send_code)) {
			ToastUtil.show(LoginSalfActivity.this, R.string.tip_btn_fast);
			return;
		}
		showWaitDialog(); // 发送验证码
		presenter.sendCode(mobile, 2);
		
		tv_yycode.setText("没收到短信?");
		tv_yycode.setTextColor(getResources().getColor(R.color.colorBlackText3));
	
		if (tv_yycode.getVisibility() == View.VISIBLE) {
			view_right_line.setVisibility(View.VISIBLE);
		} else {
			view_right_line.setVisibility(View.INVISIBLE);
		}
	}

	@OnClick(R.id.tv_yycode)
	public void sendVoidCode() {
		// While the voice-call tip is showing, taps do nothing, so another voice code cannot be
		// requested until sendCode resets the text.
		if(tipStr.equals(tv_yycode.getText().toString())){
			return;
		}
		
		String msg = "21GO将以电话形式告知您验证码\n请放心接听";
		ConfirmDialog confirmDialog = new ConfirmDialog(LoginSalfActivity.this, msg, "立即接听", "不用了", 
				new ConfirmOKI() {
					@Override
					public void executeOk() {
						// The mobile number is validated only here, before the voice request, and
						// the fast double-click guard applies only after it passes.
						if (!BaseLangUtil.isMobile(mobile)) {
							ToastUtil.show(LoginSalfActivity.this, "请输入正确的手机号码");
						} else {
							if (ButtonUtil.isFastDoubleClick(R.id.tv_yycode)) {
								ToastUtil.show(LoginSalfActivity.this, R.string.tip_btn_fast);
								return;
							}
							
							showWaitDialog();
							presenter.sendVoiceCode(mobile);
						}
					}
					
					@Override
					public void executeCancel() {
					}
				});
		confirmDialog.setOkBtnRedStyle();
		confirmDialog.setDialogTitle("语音验证码");
	}

	@OnClick(R.id.btn_login)
	public void clickSure() {
		if (ButtonUtil.isFastDoubleClick(R.id.btn_login)) {
			ToastUtil.show(LoginSalfActivity.this, R.string.tip_btn_fast);
			return;
		}
		
		String mima = ce_login_code.getText().toString().trim();
		
		showWaitDialog();
		// Login takes two round trips: getRSA first, then the getRSA branch of update sends
		// loginAndRegist with the encrypted password.
		presenter.getRSA(mobile);
	}
	
	@OnClick(R.id.iv_login_close)
	public void close(){
		goBack();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == RESULT_OK){
			// Only request 880 with RESULT_OK and non-null data passes its tag extra to the model;
			// super runs in every case.
			if(requestCode == 880 && data != null){
				String result = data.getStringExtra("tag");
				LoginModel loginModel = presenter.model;
				loginModel.notifyData(result);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_login_salf;
	}
}
