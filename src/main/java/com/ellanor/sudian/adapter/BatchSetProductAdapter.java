/*
 * Lists goods in rows that each have an editable tag field, and writes what the user types back
 * into that item's tag name. One shared TextWatcher serves every row. It is attached to a field
 * when the field gains focus and removed when focus leaves, and it writes into the item at
 * selectedEditTextPosition. The touch listener sets that position from the field's tag when the
 * finger lifts. convert requests focus again for the row at that position, and getData hands the
 * edited list back to the caller.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.videolab.bean.GoodBean;
import com.ellanor.videolab.util.ImageUtils;

import java.util.List;

public class BatchSetProductAdapter extends BaseLangAdapter<GoodBean> {

    public BatchSetProductAdapter(Activity c, List<GoodBean> list) {
        super(c, R.layout.adapter_batch_set_product, list);
    }

    @Override
    public void convert(BaseLangViewHolder viewHolder, final int position, final GoodBean item) {
        ImageView ivProductImg = viewHolder.getView(R.id.iv_product_img);
        TextView tvProductName = viewHolder.getView(R.id.tv_product_name);
        TextView tvProductOrder = viewHolder.getView(R.id.tv_product_order);
        CleanableEditText etInputTag = viewHolder.getView(R.id.et_input_tag);

        tvProductName.setText(item.getGoodsName());
        // Order numbers count down: with 5 items, position 0 shows 5 and position 4 shows 1.
        tvProductOrder.setText(String.valueOf(getCount() - position));

        etInputTag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 获取点击的事件
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    CleanableEditText editText = (CleanableEditText) v;
                    // 给editText设置当前的position
                    selectedEditTextPosition = (int) editText.getTag();
                }
                // Returning false lets the edit text still handle the touch itself, so focus and
                // cursor placement work as usual.
                return false;
            }
        });

        etInputTag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                CleanableEditText editText = (CleanableEditText) v;
                if (hasFocus) {
                    // 获取焦点时 添加textWatcher
                    editText.addTextChangedListener(mTextWatcher);
                } else {
                    // 失去焦点时 去掉textWatch
                    editText.removeTextChangedListener(mTextWatcher);
                }
            }
        });

        // The tag is reset on every bind so that the touch listener reads the position of the row
        // currently shown in this view.
        etInputTag.setTag(position);

        // 让获取焦点 出现软键盘
        if (selectedEditTextPosition != -1 && position == selectedEditTextPosition) {
            etInputTag.requestFocus();
        } else {
            etInputTag.clearFocus();
        }


        // If this field already has focus with the watcher attached, this call also fires
        // onTextChanged, which stores the text back in trimmed form.
        etInputTag.setText(item.getTagName());

        // 光标移到文字最后面
        etInputTag.setSelection(etInputTag.length());

        // 商品图片
        ImageUtils.getInstance().loadImageRound(context, ivProductImg, item.getImgUrl(),
                context.getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);


    }

    /**
     * Returns the backing list itself, so the caller sees every tag edited through the watcher.
     */
    public List<GoodBean> getData() {
        return data;
    }

    /**
     * Index of the last tapped tag field, or -1 before any tap; it routes the shared watcher's
     * writes.
     */
    private int selectedEditTextPosition = -1;

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (selectedEditTextPosition != -1) {
                // The text is trimmed before it is stored, so typing " new " saves "new" on the
                // item at the tapped position.
                getItem(selectedEditTextPosition).setTagName(s.toString().trim());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
