/*
 * Pop-up of categories shown four to a row, with the current category's name in the highlight
 * colour. Tapping a cell first sends the pick to the caller's handler (unless it is the current
 * one), then closes the window. The dismiss listener then sends its own message, so a caller sees
 * 1 and then 2 after a new pick, and only 2 after any other close.
 */
package com.ellanor.sudian.ui.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Category;

import java.util.List;

// Drop-down grid of categories. Picking a different one sends what 1 with arg1 = its index to the
// handler; every dismiss sends what 2.
public class ClassPopWindow extends PopupWindow {

    @BindView(R.id.gv_class)
    CustomGridView gv_class;

    /**
     * The handler must not be null, because every dismiss and every new pick uses it. currentIndex
     * is only compared with grid positions, so a value outside the list simply highlights nothing.
     */
    public ClassPopWindow(final Activity activity, final List<Category> categoryList, final int currentIndex,
                          final Handler handler) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_class, null);
        // The binding must come before any use of gv_class further down, since the field stays
        // null until ButterKnife fills it from the inflated layout.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // This runs on every close, including the one a grid tap triggers right after
                // sending message 1.
                handler.sendEmptyMessage(2);
            }
        });
        gv_class.setNumColumns(4);
        gv_class.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty grid instead of failing. getItem and getView are only
                // asked for positions below this count.
                return categoryList == null ? 0 : categoryList.size();
            }

            @Override
            public Object getItem(int position) {
                return categoryList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused, but every property is set again below, so a cell that
                // last showed the highlighted category gets the grey colour back.
                TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
                int pad = (int) activity.getResources().getDimension(R.dimen.design_10dp);
                text.setPadding(pad, pad, pad, pad);
                text.setSingleLine(true);
                text.setTextSize(14);
                text.setText(categoryList.get(position).getCategoryName());
                text.setTextColor(activity.getResources().getColor(position == currentIndex
                        ? R.color.colorRedMain : R.color.colorGreyText3));
                return text;
            }
        });
        gv_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the category that is already current sends nothing and only closes the
                // window.
                if (position != currentIndex) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = position;
                    handler.sendMessage(msg);
                }
                dismiss();
            }
        });
    }

    //收起
    public void cancel() {
        dismiss();
    }

    //tap outside the grid
    public void onViewClicked() {
        dismiss();
    }
}
