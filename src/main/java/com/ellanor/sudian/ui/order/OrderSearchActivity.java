/*
 * Order search screen: it shows saved search terms as tappable chips and starts a search from the
 * edit box, a chip, or the key passed in by the caller. Every search goes through keySearch.
 * keySearch saves the term, rebuilds the chips, and opens OrderSearchResultActivity with the key
 * and type taken from the intent. Chip taps reach keySearch through a Handler message. When the
 * result screen returns, onActivityResult either closes this screen (RESULT_OK) or clears the box
 * and reopens the keyboard (RESPONSE_CLEAR).
 */
package com.ellanor.sudian.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.PredicateLayout;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

public class OrderSearchActivity extends BaseLangActivity {

    /**
     * Result code handled in onActivityResult for any request code; 101 differs from RESULT_OK
     * (-1) and RESULT_CANCELED (0).
     */
    public static final int RESPONSE_CLEAR = 101;

    @BindView(R.id.m_statusBar)
    View mStatusBar;

    @BindView(R.id.et_search)
    CleanableEditText etSearch;

    @BindView(R.id.lv_list)
    PredicateLayout lvList;

    @BindView(R.id.ll_search_his)
    LinearLayout ll_search_his;

    /**
     * Request code for the result screen; only this code makes a RESULT_OK close this screen too.
     */
    private final int REQ_SEARCH_BACK = 100;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    public void initView() {
        mStatusBar.setVisibility(View.GONE);
        // From API 19 the status bar is made translucent, so the placeholder view is resized to
        // the status bar height to keep the content below it.
        if (Build.VERSION.SDK_INT >= 19) {
            StatusBarUtils.translateStatusBar(this);
            mStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusHeight(this);
            mStatusBar.setLayoutParams(layoutParams);
            mStatusBar.setBackgroundResource(R.color.colorWhite);
            StatusBarUtils.setTextColorStatusBar(this, true);
        }


        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.requestFocus();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The trimmed box text takes priority; if it is blank, the key from the intent is
                // used; if both are empty, a toast asks for input. For example, box "  " with key
                // "abc" searches "abc". Returning true consumes the search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!BBCUtil.isEmpty(etSearch.getText().toString().trim())) {
                        keySearch(etSearch.getText().toString().trim());
                    } else {
                        if (!BBCUtil.isEmpty(key)) {
                            keySearch(key);
                        } else {
                            ToastUtil.show(OrderSearchActivity.this, "请输入搜索内容");
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        lvList.setDividerCol(30);
        showKeyboard();
        // Despite its name, this only loads and shows the history chips; it does not start a
        // search.
        search();
    }

    /**
     * key is the initial query from the intent and also the fallback whenever the box is blank;
     * type is forwarded unchanged to the result screen.
     */
    private String key;
    private int type;
    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            key = intent.getStringExtra("key");
            // type is 1 when the caller did not supply it.
            type = getIntent().getIntExtra("type", 1);
        }
        if (!BBCUtil.isEmpty(key)) {
            etSearch.setText(key);
        }
        try {
            // Puts the cursor after the trimmed text's length; any exception is printed and
            // ignored.
            etSearch.setSelection(etSearch.getText().toString().trim().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        // The keyboard request is delayed 200 ms, after focus has been requested. The task runs on
        // the Timer's own thread, not the UI thread.
        new Timer().schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etSearch, 0);
            }

        }, 200);
    }

    /**
     * 加载并显示搜索记录
     */
    private void search() {
        history = BBCUtil.getOrderSearchHistory(this);
        // The stored list is reversed before display, so chips appear in the opposite order to
        // storage. The history container is shown only when at least one record exists.
        Collections.reverse(history);
        if (history.size() > 0) {
            ll_search_his.setVisibility(View.VISIBLE);
        } else {
            ll_search_his.setVisibility(View.GONE);
        }
        initHistory(history);
    }

    /**
     * 执行搜索
     */
    private void keySearch(String key) {
        // Shown unconditionally because the term being searched is about to be added to the
        // history.
        ll_search_his.setVisibility(View.VISIBLE);
        //添加记录
        BBCUtil.addOrderSearchRecord(this, key);

        //刷新现有记录
        history = BBCUtil.getOrderSearchHistory(this);
        Collections.reverse(history);
        initHistory(history);

        //编辑框状态调整
        etSearch.setText(key);
        // The box loses focus and becomes non-focusable so it does not grab input while the result
        // screen opens; onResume makes it focusable again.
        etSearch.clearFocus();
        etSearch.setFocusable(false);
        try {
            etSearch.setSelection(key.length());
        } catch (Exception e) {

        }
        // The result comes back to onActivityResult under REQ_SEARCH_BACK.
        Intent intent = new Intent();
        intent.putExtra("key", key);
        intent.putExtra("type", type);
        intent.setClass(this, OrderSearchResultActivity.class);
        ActivityUtil.getInstance().startResult(this, intent, REQ_SEARCH_BACK);
    }

    //搜索记录列表点击事件
    private View.OnClickListener historyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < hisList.size(); i++) {
                TextView tv = hisList.get(i);
                TextView cTv = (TextView) v;
                if (cTv == tv) {
                    tv.setSelected(true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = cTv.getText().toString();
                    handler.sendMessage(msg);
                }
            }
        }
    };

    public void initHistory(List<String> data) {
        // Both hisList and the layout are emptied first, so repeated calls rebuild the chips
        // instead of appending duplicates.
        hisList.clear();
        lvList.removeAllViews();
        if (data != null && data.size() > 0) {
            // Padding is given in dp and converted to pixels for the device. For example, at
            // density 2.0 the 6dp and 10dp become 12px vertical and 20px horizontal.
            int paddingVer = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());// 上下padding
            int paddingHor = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());// 左右padding
            for (int i = 0; i < data.size(); i++) {
                String item = data.get(i);
                TextView tv = new TextView(this);
                tv.setBackgroundResource(R.drawable.tv_key_normal_bg);
                tv.setText(item);
                tv.setClickable(true);
                // 12sp is converted to pixels by BBCUtil.sp2px, so the size is applied in pixel
                // units.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        BBCUtil.sp2px(this, 12));
                tv.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);
                tv.setTextColor(Color.parseColor("#292929"));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                tv.setLayoutParams(lp);
                // The tag is the chip's index in data; historyClick matches chips by reference
                // rather than by this tag.
                tv.setTag(i);
                tv.setOnClickListener(historyClick);
                hisList.add(tv);
                lvList.addView(tv);
            }
        }
    }

    /**
     * Holds the chips in the same order as they were added to lvList; historyClick uses it to
     * identify the tapped chip.
     */
    private List<TextView> hisList = new ArrayList<>();

    /**
     * Created on the main thread as a field of the activity, so keySearch runs on the UI thread;
     * only what == 1 is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String str = (String) msg.obj;
                keySearch(str);
            }
        }
    };

    @Override
    public void initPresenter() {

    }

    /**
     * The last list shown, already reversed; it is null until search() runs in initView, and
     * clearing the history empties it in place.
     */
    private List<String> history; //搜索记录

    @Override
    public void onResume() {
        // Restores the focusability that keySearch removed, so the user can type again after
        // returning from the result screen.
        super.onResume();
        if (etSearch != null) {
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            etSearch.findFocus();
        }
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // RESULT_OK from the result screen closes this screen as well; RESPONSE_CLEAR from any
        // request empties the box and reopens the keyboard; other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_SEARCH_BACK:
                    ActivityUtil.getInstance().exit(this);
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESPONSE_CLEAR) {
            etSearch.setText("");
            showKeyboard();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({R.id.lang_ll_back, R.id.btn_clear_history, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lang_ll_back:
                goBack();
                break;
            case R.id.btn_clear_history:
                // Stored records, the in-memory list and the chips are all cleared, and the empty
                // container is hidden.
                BBCUtil.clearAllOrderRecoder(this);
                history.clear();
                initHistory(history);
                ll_search_his.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                // Same fallback rule as the keyboard search action: trimmed text first, then the
                // intent key, otherwise a toast.
                if (!BBCUtil.isEmpty(etSearch.getText().toString().trim())) {
                    keySearch(etSearch.getText().toString().trim());
                } else {
                    if (!BBCUtil.isEmpty(key)) {
                        keySearch(key);
                    } else {
                        ToastUtil.show(OrderSearchActivity.this, "请输入搜索内容");
                    }
                }
                break;
        }
    }


    @Override
    protected void goBack() {
        // Returns RESULT_OK with no data to whichever screen started this one.
        ActivityUtil.getInstance().exitResult(this, null, Activity.RESULT_OK);
    }
}
