/*
 * Drop-down menu offering two choices, reported to a BalanceTypeI callback as 0 or 1. The
 * constructor inflates and binds the content and sets up a focusable, outside-dismissable,
 * wrap-content popup. showEditPopup places it beneath an anchor view and colours the selected item
 * red and the other black. Clicking an item records selectType, notifies the callback if present
 * and dismisses. Since selectType lives with the instance, reuse keeps the last choice
 * highlighted.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.BalanceTypeI;

public class BalanceTypePop extends PopupWindow {

    private Activity activity;
    private BalanceTypeI balanceTypeI;
    private View contentView;
    /**
     * 0 or 1, starting at 0, so the first item is highlighted until the second is picked.
     */
    private int selectType;
    @BindView(R.id.tv_yemx_item)
    TextView tv_yemx_item;
    @BindView(R.id.tv_yjls_item)
    TextView tv_yjls_item;
    public BalanceTypePop(Activity activity, BalanceTypeI balanceTypeI) {
        this.activity=activity;
        this.balanceTypeI=balanceTypeI;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_blance_type, null);
        ButterKnife.bind(this,contentView);
        setContentView(contentView);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 设置点击可取消
        setOutsideTouchable(true);
        update();
    }

    /**
     * Moves an already-shown popup to the anchor's left edge. Subtracting popHeight puts its
     * bottom at the anchor's bottom plus the conner_6dp offset. For example, an anchor at y=200
     * with height 40, offset 12 and popup height 100 gives y=152.
     */
    public void updateView(View v) {
        // Measures with unspecified specs so the size reflects the content's natural width and
        // height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        int popWidth = contentView.getMeasuredWidth();
        int popHeight = contentView.getMeasuredHeight();
        int anchorHeight = v.getHeight();
        int[] location = new int[2];
        v.getLocationOnScreen(location);

        update(location[0],
                location[1] + anchorHeight + (int) activity.getResources().getDimension(R.dimen.conner_6dp)
                        - popHeight, popWidth, popHeight);
    }

    public void showEditPopup(View v) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        contentView.getMeasuredWidth();
        contentView.getMeasuredHeight();
        int anchorHeight = v.getHeight();
        // Shows only when hidden, so repeated calls just refresh the highlight. The top y is
        // anchor top plus anchor height plus the conner_6dp offset, which places the popup just
        // beneath the anchor.
        if (!isShowing()) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            showAtLocation(v, Gravity.NO_GRAVITY,
                    location[0],
                    location[1] + anchorHeight + (int) activity.getResources().getDimension(R.dimen.conner_6dp));
        }
        // Any value other than 0 highlights the second item.
        if(selectType==0){
            tv_yemx_item.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
            tv_yjls_item.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
        }else{
            tv_yemx_item.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
            tv_yjls_item.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
        }
    }
    @OnClick(R.id.tv_yemx_item)
    public void clickYemx(){
        selectType=0;
        if(balanceTypeI!=null){
            balanceTypeI.selectType(selectType);
        }
        // The callback runs before dismiss, so it sees the popup still showing.
        dismiss();
    }
    @OnClick(R.id.tv_yjls_item)
    public void clickYjls(){
        selectType=1;
        if(balanceTypeI!=null){
            balanceTypeI.selectType(selectType);
        }
        dismiss();
    }




}
