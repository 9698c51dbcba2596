/*
 * Lets the user edit a personal signature of at most 30 characters. The text is prefilled from the
 * launching intent's "signature" extra. A text watcher keeps a remaining-count label up to date
 * and cuts longer input. The title bar's save action rejects blank text and shows a wait dialog.
 * When the observed presenter reports "updateNickName", the trimmed text goes back to the caller
 * as the "signature" extra with RESULT_OK.
 */
package com.ellanor.sudian.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.LoginModel;
import com.ellanor.sudian.presenter.LoginPresenter;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Observable;

@Deprecated
public class MySignActivity extends BaseLangActivity<LoginPresenter> {

    @BindView(R.id.mysign_content)
    EditText mysign_content;

    @BindView(R.id.post_text_remain)
    TextView post_text_remain;

    @Override
    public void initView() {
        initLoading();
        initTitleBar(true, "个性签名", "保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before the check, so input made only of spaces counts as
                // empty and is rejected.
                if(BBCUtil.isEmpty(mysign_content.getText().toString().trim())){
                    ToastUtil.show(MySignActivity.this,"您未输入个性签名，请重新输入");
                    return;
                }
                showWaitDialog();
            }
        });
        mysign_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //将光标移到最后
                try {
                    // Moves the cursor to the end after every change; any exception from
                    // setSelection is swallowed.
                    mysign_content.setSelection(s.length());
                }catch (Exception e){
                }
                //最多输入30个字
                int remain_counts = 30 - s.length();
                // Worked example: 25 characters leaves 5. A paste that makes 32 characters gives
                // -2, so the else branch shows 0 and keeps only the first 30 characters.
                if(remain_counts >= 0){
                    post_text_remain.setText(remain_counts+"");
                }else {
                    post_text_remain.setText("0");
                    // setText fires afterTextChanged again with exactly 30 characters. There the
                    // count is 0 and the first branch runs, so the re-entry stops after one pass.
                    mysign_content.setText(s.toString().substring(0,30));
                    Editable etable = mysign_content.getText();
                    try {
                        // After the shortened text is set, the cursor goes back to its end.
                        Selection.setSelection(etable, mysign_content.getText().length());
                    }catch (Exception e){
                    }
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter(this,LoginModel.class);
    }

    @Override
    public void initData() {
        Intent i = getIntent();
        if(i != null){
            String signature = i.getStringExtra("signature");
            // The prefilled text also passes through the watcher, so a stored signature longer
            // than 30 characters is cut when the screen loads.
            mysign_content.setText(signature);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the "updateNickName" notification closes the screen, and the result carries the
        // trimmed text rather than the exact field contents.
        if("updateNickName".equals(arg)){
            String newSign = mysign_content.getText().toString().trim();
            Intent dataIntent = new Intent();
            dataIntent.putExtra("signature",newSign);
            ActivityUtil.getInstance().exitResult(this,dataIntent,RESULT_OK);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_sign;
    }

}
