/*
 * Shows a single-choice list of strings in a full-width dialog anchored to the bottom of the
 * screen, using RadioAdapter. The constructor builds and shows it at once. When OK is pressed with
 * a selection, the caller's handler gets message 1 with the chosen position in arg1, and the
 * dialog is cancelled. setReason passes a RefundReasonBean to the adapter.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.RadioAdapter;
import com.ellanor.sudian.model.api.RefundReasonBean;

import java.util.List;

public class RadioDialog {
    private Activity context;
    private Dialog overdialog;
    private RadioAdapter adapter;
    private Handler handler;
    private String title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_list)
    ListView lvList;
    private List<String> stringList;

    public RadioDialog(Activity context, String title, List<String> stringList, Handler handler) {

        this.stringList = stringList;
        this.handler = handler;
        this.title = title;
        this.context = context;
        initView();
    }


    /**
     * The adapter exists once the constructor has run, so the null check only matters for calls
     * made before initView.
     */
    public void setReason(RefundReasonBean reason){
        if(adapter!=null){
            adapter.setRefundReason(reason);
        }
    }

    public void initView() {
        View view = View.inflate(context, R.layout.dialog_radio, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        adapter = new RadioAdapter(context, stringList);
        tvTitle.setText(title);
        // The height is written into the list's existing layout params object before the adapter
        // is set, so the first layout uses it.
        LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams) lvList.getLayoutParams();
        // Up to six entries let the list wrap its content, while seven or more fix it at the dp276
        // dimension and the list scrolls. For example, 8 reasons get the fixed height.
        if (stringList.size() <= 6) {
            laParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            laParams.height = (int) context.getResources().getDimension(R.dimen.dp276);
        }
        lvList.setAdapter(adapter);
        showDialog();
    }


    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window w = overdialog.getWindow();
            View d = w.getDecorView();
            d.setPadding(0, 0, 0, 0);
            // 设置宽度
            WindowManager.LayoutParams lp = w.getAttributes();
            // Full width with bottom gravity makes the dialog sit along the bottom edge of the
            // screen.
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            w.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            w.setAttributes(lp);
        } else {
            overdialog.show();
        }

    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // getChecked returns -1 while nothing is chosen. In that case a toast asks for a choice
        // and the dialog stays open.
        if (adapter != null&&adapter.getChecked()!=-1) {
            Message message = handler.obtainMessage();
            message.what = 1;
            // arg1 carries the adapter's checked position; the third row gives 2. The handler
            // given to the constructor must be non-null here.
            message.arg1 = adapter.getChecked();
            handler.sendMessage(message);
            cancelDialog();
        }else {
            ToastUtil.show(context,"请选择");
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            // cancel, unlike dismiss, also runs any cancel listener registered on the Dialog
            // before dismissing.
            overdialog.cancel();
        }
    }



}
