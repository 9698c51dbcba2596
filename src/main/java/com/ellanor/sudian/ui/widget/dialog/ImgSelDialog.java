/*
 * Shows a picker dialog with a grid of image strings, built and shown as soon as it is
 * constructed. The constructor fills in the fields and calls initView, which inflates the layout,
 * sizes the grid, attaches ImgSelAdapter and calls showDialog. Tapping a grid cell reports that
 * item through SelectImgI, marks it as the selected position and closes the dialog. The close icon
 * first notifies the optional DissDialog and then closes it. setImgPostion lets a caller mark a
 * selection without closing the dialog.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.ImgSelAdapter;
import com.ellanor.sudian.myinterface.DissDialog;
import com.ellanor.sudian.myinterface.SelectImgI;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

public class ImgSelDialog {
    private Activity context;
    private Dialog overdialog;
    private List<String> inbuyImgSelbeanList;
    @BindView(R.id.gv_selectimg)
    GridView gv_selectimg;
    private ImgSelAdapter imgSelAdapter;
    private SelectImgI selectImgI;
    private DissDialog dissDialog;

    /**
     * This overload passes no DissDialog, so closing through the icon notifies no one.
     */
    public ImgSelDialog(Activity context,  List<String> inbuyImgSelbeanList, SelectImgI selectImgI) {
        this(context,inbuyImgSelbeanList,selectImgI,null);
    }
   public ImgSelDialog(Activity context,  List<String> inbuyImgSelbeanList, SelectImgI selectImgI,DissDialog dissDialog) {
        this.inbuyImgSelbeanList = inbuyImgSelbeanList;
        // A null list is replaced with an empty one, so the size check and the adapter never get
        // null.
        if (this.inbuyImgSelbeanList == null)
            this.inbuyImgSelbeanList = new ArrayList<>();
        this.context = context;
        this.selectImgI = selectImgI;
        this.dissDialog = dissDialog;

        initView();
    }

    private void initView() {

        View dialogView = View.inflate(context, R.layout.dialog_imgsel_layout, null);
        ButterKnife.bind(this, dialogView);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        // Touches outside the dialog don't dismiss it, so it closes only through an item pick, the
        // close icon or cancelDialog.
        overdialog.setCanceledOnTouchOutside(false);
        overdialog.setContentView(dialogView);

        LinearLayout.LayoutParams lp;
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The grid spans the dialog width minus 15dp margins on each side and wraps its height.
        lp.setMargins((int) context.getResources().getDimension(R.dimen.design_15dp), 0, (int) context.getResources().getDimension(R.dimen.design_15dp), 0);

        // More than four images fixes the grid at the 400dp dimension so that it scrolls; for
        // example, 5 images get the fixed height, while 4 or fewer wrap their content.
        if (inbuyImgSelbeanList.size() > 4) {
            lp.height = (int) context.getResources().getDimension(R.dimen.height_400dp);
        }

        gv_selectimg.setLayoutParams(lp);

        imgSelAdapter = new ImgSelAdapter(context, inbuyImgSelbeanList);
        gv_selectimg.setAdapter(imgSelAdapter);

        showDialog();
    }


    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
            window.getDecorView().setPadding(0, 0, 0, 0);// 消除边距
            p.height = LinearLayout.LayoutParams.WRAP_CONTENT; // 高度可根据内容设置
            // For example, a display 1080 pixels wide gives a dialog 918 pixels wide.
            p.width = (int) (BBCUtil.getDisplayWidth(context) * 0.85); // 宽度设置为屏幕宽度的85%

            window.setAttributes(p); // 设置生效
        }
    }


    /**
     * Reports the tapped item, highlights its position, and then dismisses; DissDialog is not
     * notified on this path.
     */
    @OnItemClick(R.id.gv_selectimg)
    public void clickInbuyHisItem(int i) {
        if (imgSelAdapter != null) {
            String item = imgSelAdapter.getItem(i);

            if (selectImgI != null)
                selectImgI.selectImg(item);

            imgSelAdapter.setImgPostion(i);
            imgSelAdapter.notifyDataSetChanged();
            cancelDialog();
        }
    }

    /**
     * Marks a position as selected without reporting it or closing, for example to show an earlier
     * choice; it does nothing if the adapter is not set.
     */
    public void setImgPostion(int i) {
        if (imgSelAdapter != null) {
            imgSelAdapter.setImgPostion(i);
            imgSelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 取消弹框
     */
    public void cancelDialog() {
        if (overdialog != null)
            overdialog.dismiss();
    }

    @OnClick(R.id.iv_close)
    public void clickClose(){
        // The listener runs before dismissal, so it still sees the dialog open.
        if (dissDialog!=null){
            dissDialog.dissDialog();
        }
        cancelDialog();
    }
}
