/*
 * Builds a bottom sheet from the constructor arguments and shows it at once. The constructor
 * inflates the layout, lets ButterKnife fill the bound views, then sets the title, the list
 * adapter and the note before calling showDialog(). A null list becomes an empty adapter, and an
 * empty note hides its text view. The close icon reaches cancel() through the @OnClick binding.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Product details sheet: a title, a list of entries and a note under it. Shows on construction.
 */
public class ProductInfoDialog {
    @BindView(R.id.lv_info_dialog)
    ListView lv_info_dialog;
    @BindView(R.id.tv_info_dialog)
    TextView tv_info_dialog;
    @BindView(R.id.tv_dialog_title)
    TextView tv_dialog_title;
    private Activity context;
    private Dialog overdialog;

    public ProductInfoDialog(Activity context, String title, List<String> infoList, String info) {
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_product_info, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        tv_dialog_title.setText(title);
        // simple_list_item_1 draws each string as a single line of text; passing an empty list
        // instead of null keeps the adapter usable.
        lv_info_dialog.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                infoList == null ? new ArrayList<String>() : infoList));
        if (BBCUtil.isEmpty(info)) {
            tv_info_dialog.setVisibility(View.GONE);
        } else {
            tv_info_dialog.setText(info);
        }
        showDialog();
    }

    public void showDialog() {
        // Showing a dialog on a finishing activity can fail to attach its window, so the call is
        // skipped then. After show(), zero decor padding plus MATCH_PARENT width and BOTTOM
        // gravity make the sheet span the screen's lower edge.
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }

    @OnClick(R.id.iv_close)
    public void cancel() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
