/*
 * Shows a list of sub-session models in a RecyclerView dialog with a fixed height and 85% of
 * screen width. Choices go to the caller's handler as messages instead of being returned. The
 * constructor inflates, binds, sets up InBuySubSessionAdapter and shows the dialog at once, and
 * setData or updateAdapter later replace the adapter's list. Confirming sends the adapter's
 * checked InBuySession with what 5, and the add row sends an empty message with what 10. Either
 * cancel control only dismisses.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.InBuySubSessionAdapter;
import com.ellanor.sudian.model.api.InBuySession;
import com.ellanor.sudian.model.local.SubSessionModel;

import java.util.List;

/**
 * 分会场管理
 */

public class SubSessionManageDialog {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_add_subsession)
    LinearLayout llAddSubsession;
    private Activity context;
    private Dialog overdialog;
    /**
     * Replaced only by setData; updateAdapter changes the adapter's data without touching this
     * field.
     */
    private List<SubSessionModel> modelList;
    private InBuySubSessionAdapter adapter;

    private Handler handler;

    public SubSessionManageDialog(Activity context, List<SubSessionModel> modelList, Handler handler) {
        this.context = context;
        this.modelList = modelList;
        this.handler = handler;
        initView();
    }

    /**
     * Ignores a null list and keeps the current one. Before the adapter exists, nothing changes.
     */
    public void setData(List<SubSessionModel> modelList) {
        if(adapter != null && modelList != null) {
            this.modelList = modelList;
            adapter.setData(modelList);
        }
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_subsession_manage, null);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        ButterKnife.bind(this, view);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The add row shows while there are at most five models and hides from six on: 5 shows it,
        // 6 hides it. A null list leaves the layout's own visibility. The check runs only here, so
        // later setData calls do not change the row.
        if(modelList != null){
            if(modelList.size() <= 5){
                llAddSubsession.setVisibility(View.VISIBLE);
            }else{
                llAddSubsession.setVisibility(View.GONE);
            }
        }
        adapter = new InBuySubSessionAdapter(modelList, context, "", null);
        adapter.setFromType(1);
        rvList.setAdapter(adapter);
        overdialog.setContentView(view);
        showDialog();
    }

    /**
     * Unlike setData, this passes a null list straight to the adapter and leaves modelList as it
     * was.
     */
    public void updateAdapter(List<SubSessionModel> list) {
        if(adapter != null) {
            adapter.setData(list);
        }
    }

    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
            window.getDecorView().setPadding(0, 0, 0, 0);   //消除边距
            // Height comes from a dimension resource converted to pixels and truncated. Width is
            // 85% of the default display's width; 1080 gives 918.
            lp.height = (int) context.getResources().getDimension(R.dimen.dp276);
            lp.width = (int) (d.getWidth() * 0.85); // 宽度
            window.setAttributes(lp);
        } else {
            overdialog.show();
        }
    }


    @OnClick({R.id.ll_cancel_btn, R.id.dialog_cancel_btn, R.id.dialog_ok_btn, R.id.ll_add_subsession})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel_btn:
            case R.id.ll_cancel_btn:
                cancelDialog();
                break;
            case R.id.dialog_ok_btn:
                // A fast repeat tap is rejected with a toast instead of sending twice. The button
                // id keys the check.
                if (ButtonUtil.isFastDoubleClick(R.id.dialog_ok_btn)) {
                    ToastUtil.show(context, R.string.tip_btn_fast);
                        return;
                }
                InBuySession inBuySession= adapter.getCheckSession();
                // When no session is checked, a toast appears, nothing is sent and the dialog
                // stays open.
                if(inBuySession==null){
                    ToastUtil.show(context,"您还未选择分会场");
                    return;
                }
                Message msg = handler.obtainMessage();
                msg.what = 5;
                msg.obj = inBuySession;
                // The dialog stays open after the message is sent.
                handler.sendMessage(msg);
                break;
            case R.id.ll_add_subsession:
                if (ButtonUtil.isFastDoubleClick(R.id.ll_add_subsession)) {
                    ToastUtil.show(context, R.string.tip_btn_fast);
                    return;
                }
                // Sends what 10 without a payload, and the dialog stays open.
                handler.sendEmptyMessage(10);
                break;
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
    /**
     * overdialog is assigned during construction, so this reports the dialog's current shown
     * state.
     */
    public boolean isShowing(){
      return  overdialog.isShowing();
    }
}
