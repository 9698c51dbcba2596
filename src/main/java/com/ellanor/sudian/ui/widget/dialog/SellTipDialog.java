/*
 * Shows a rules dialog built from an InbuyRuleBean. Its nested rule groups are flattened into one
 * list for a ListView, and its explanation text goes into the footer. The constructor binds the
 * layout, builds the adapter and shows the dialog immediately. Outside taps are disabled, so only
 * the close icon or a call to cancelDialog closes it.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.SellTipAdapter;
import com.ellanor.sudian.model.api.InbuyRuleBean;
import com.ellanor.sudian.model.api.InbuyRuleDBean;
import com.ellanor.sudian.model.api.InbuyRuleListBean;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

public class SellTipDialog {
    private Activity context;
    private Dialog overdialog;

    @BindView(R.id.lv_dialog_selltip)
    ListView lv_dialog_selltip;

    @BindView(R.id.tv_selltip_bottom)
    TextView tv_selltip_bottom;

    private SellTipAdapter sellTipAdapter;
    private InbuyRuleBean inbuyRuleBean;

    public SellTipDialog(Activity context, InbuyRuleBean inbuyRuleBean) {
        this.inbuyRuleBean = inbuyRuleBean;
        this.context = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_selltip_layout, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setCanceledOnTouchOutside(false);
        overdialog.setContentView(view);
        // inbuyRuleBean must not be null here; its rule list may be null, which yields an empty
        // list.
        sellTipAdapter = new SellTipAdapter(context, getInbuyRuleDBeanList(inbuyRuleBean.getRuleList()));
        lv_dialog_selltip.setAdapter(sellTipAdapter);
        tv_selltip_bottom.setText(inbuyRuleBean.getExplain());
        showDialog();
    }

    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attrs = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Both sides are 85 percent of the display size reported by BBCUtil; a 1920 by 1080
            // display gives a window 1632 high and 918 wide.
            attrs.height = (int) (BBCUtil.getDisplayHeight(context) * 0.85); // 高度
            attrs.width = (int) (BBCUtil.getDisplayWidth(context) * 0.85); // 宽度
            window.setAttributes(attrs);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }

    @OnClick(R.id.iv_close)
    public void clickClose() {
        cancelDialog();
    }

    /**
     * Flattens the groups into one list in group order. Only the first item of each group receives
     * that group's main title, so groups A with two rules and B with one yield A1 titled A, A2,
     * then B1 titled B. Each group's inner list must be non-null. The beans are updated in place
     * and added as they are.
     */
    private List<InbuyRuleDBean> getInbuyRuleDBeanList(List<InbuyRuleListBean> list) {
        List<InbuyRuleDBean> inbuyRuleDBeanList = new ArrayList<>();
        if (list == null) {
            return inbuyRuleDBeanList;
        }

        for (int i = 0; i < list.size(); i++) {
            InbuyRuleListBean inbuyRuleListBean = list.get(i);
            List<InbuyRuleDBean> inbuyRuleDBeans = inbuyRuleListBean.getRuleList();
            for (int j = 0; j < inbuyRuleDBeans.size(); j++) {
                InbuyRuleDBean inbuyRuleDBean = inbuyRuleDBeans.get(j);
                if (j==0){
                    inbuyRuleDBean.setMainTitle(inbuyRuleListBean.getMainTitle());
                }
                inbuyRuleDBeanList.add(inbuyRuleDBean);
            }
        }
        return inbuyRuleDBeanList;
    }
}
