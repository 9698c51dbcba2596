/*
 * Shows a dialog with a grid of candidate phone numbers and passes the one the user picks to a
 * SelectPhoneNumI callback. The constructor binds the layout, wraps the given list and
 * PayPresenter in a SelectPhonenumAdapter, and shows the dialog at once, so callers need not call
 * showDialog. Tapping a grid cell records its position in the adapter. OK reads that position back
 * and, if one is set, hands the matching PhoneLTBean to the callback before closing.
 * notifyDataSetChanged lets callers refresh the grid later.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.SelectPhonenumAdapter;
import com.ellanor.sudian.model.api.PhoneLTBean;
import com.ellanor.sudian.myinterface.SelectPhoneNumI;
import com.ellanor.sudian.presenter.PayPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectPhoneNumDialog {
    private Activity context;
    private Dialog overdialog;

    @BindView(R.id.gv_selectphone)
    GridView gv_selectphone;

    private SelectPhonenumAdapter selectPhonenumAdapter;
    private List<PhoneLTBean> phoneLTBeanList;
    private PayPresenter presenter;
    private SelectPhoneNumI selectPhoneNumI;

    public SelectPhoneNumDialog(Activity context,List<PhoneLTBean> phoneLTBeanList,PayPresenter presenter,SelectPhoneNumI selectPhoneNumI) {
        this.context = context;
        this.selectPhoneNumI=selectPhoneNumI;
        this.phoneLTBeanList=phoneLTBeanList;
        this.presenter=presenter;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_selectphonenum, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        // Outside taps do not close the dialog; the OK and cancel buttons do.
        overdialog.setCanceledOnTouchOutside(false);
        overdialog.setContentView(view);
        selectPhonenumAdapter=new SelectPhonenumAdapter(context,phoneLTBeanList,presenter);
        gv_selectphone.setAdapter(selectPhonenumAdapter);
        showDialog();
    }

    /**
     * Size is applied after show, from the display size: a 1920 by 1080 display gives a window
     * 1152 high and 864 wide.
     */
    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            Display displat = context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attrs = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            attrs.height = (int) (displat.getHeight() * 0.6); // 高度
            attrs.width = (int) (displat.getWidth() * 0.8); // 宽度
            window.setAttributes(attrs);
        }
    }

    /**
     * Only stores the selection in the adapter, which owns the selected position; nothing reaches
     * the callback until OK is pressed.
     */
    @OnItemClick(R.id.gv_selectphone)
    public void clickPhoneItem(int position){
        selectPhonenumAdapter.setSelectPositon(position);
    }

    @OnClick(R.id.dialog_ok_btn)
    public void ok(){
        // A negative position means no cell has been picked yet; the toast is shown and the dialog
        // stays open.
        if (selectPhonenumAdapter.getSelectPositon()<0){
            ToastUtil.show(context,"请选择新手机号码");
            return;
        }
        if (selectPhoneNumI!=null&&selectPhonenumAdapter!=null){
            // The position is read from the adapter, so it reflects the last tapped cell; if the
            // callback is null the pick is dropped but the dialog still closes.
            PhoneLTBean phoneLTBean=selectPhonenumAdapter.getItem(selectPhonenumAdapter.getSelectPositon());
            selectPhoneNumI.selectPhoneNum(phoneLTBean);
        }
        cancelDialog();
    }

    @OnClick(R.id.dialog_cancel_btn)
    public void cancel(){
        cancelDialog();
    }

    public void cancelDialog(){
        if (overdialog != null){
            overdialog.dismiss();
        }
    }

    /**
     * Refreshes the grid from the adapter's data and does nothing if no adapter exists.
     */
    public void notifyDataSetChanged(){
        if (selectPhonenumAdapter!=null){
            selectPhonenumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds 20 beans whose mobile values are a fixed prefix followed by 0 through 19.
     */
    private List<PhoneLTBean> getPhoneLTList(){
        List<PhoneLTBean> phoneLTBeanList=new ArrayList<>();
        for (int i=0;i<20;i++){
            PhoneLTBean phoneLTBean=new PhoneLTBean();
            phoneLTBean.setMobile("1000000000"+i);
            phoneLTBeanList.add(phoneLTBean);
        }
        return phoneLTBeanList;
    }
}
