/*
 * Search entry screen: it reads entry flags and preset keys from the launching Intent, shows hot
 * keywords fetched by the presenter and stored history as tappable chips, and offers suggestions
 * while typing. Each path that commits a search (keyboard search action, suggestion row, hot chip
 * or history chip) ends in keySearch, which records the key, redraws history and starts one result
 * screen chosen by the entry flags. Presenter replies reach update keyed by the request name. A
 * RESULT_OK from that result screen closes this one too, while RESPONSE_CLEAR empties the box and
 * reopens the keyboard.
 */
package com.ellanor.sudian.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.go.ui.local.LocalSearchResultActivity;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.inbuy.InbuyHomeSearchResultActivity;
import com.ellanor.sudian.ui.inbuy.InbuySearchResultActivity;
import com.ellanor.sudian.ui.widget.PredicateLayout;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends BaseLangActivity<SearchPresenter> {
    /**
     * Request code for the result screen; onActivityResult acts on RESULT_OK only when it matches
     * this.
     */
    private final int REQ_SEARCH_BACK = 100;
    /**
     * Result code a result screen can return to get an emptied search box and the keyboard shown
     * again.
     */
    public static final int RESPONSE_CLEAR = 101;
    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @BindView(R.id.et_search)
    CleanableEditText etSearch;
    @BindView(R.id.pl_hot_search)
    PredicateLayout plHotSearch;
    @BindView(R.id.lv_list)
    PredicateLayout lvList;
    @BindView(R.id.ll_search_his)
    LinearLayout ll_search_his;
    @BindView(R.id.lv_key_list)
    ListView lvKeyList;

    /**
     * Stored history reversed in place after each read, so display order is the opposite of
     * storage order; the clear-history button empties this same list.
     */
    private List<String> history;
    /**
     * Hot-keyword chips in display order; hotClick finds the tapped view here by reference.
     */
    private List<TextView> tvList = new ArrayList<>();
    /**
     * History chips in display order; historyClick finds the tapped view here by reference.
     */
    private List<TextView> hisList = new ArrayList<>();
    /**
     * Key searched when the box is blank on the search action; set from the Intent, or replaced by
     * hintStr whenever the box becomes blank.
     */
    private String key;
    /**
     * Placeholder text from the Intent, falling back to the stored hotSearchKey preference.
     */
    private String hintStr;
    /**
     * Forwarded only to the country result screen.
     */
    private String ifCountry;

    private String userId;//所属用户id  会员模式逛时

    /**
     * Entry flags; keySearch tests formLocalHome, fromInbuy, fromCountry, formInbuyHome in that
     * order, so when several are true the first one picks the result screen.
     */
    private boolean fromCountry;

    private boolean fromInbuy;//是否是全球购商品入口 标识
    private boolean formInbuyHome;//是否是全球 会员模式 标识
    private boolean formLocalHome;//是否是 同城生活 标识
    /**
     * These two ids are forwarded only to the inbuy result screen.
     */
    private String withinBuyId;//全球购专区id
    private String classifyId;//全球购分类id
    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // Only flags and ids are read here; key and hintStr are read in initData.
        Intent intent = getIntent();
        ifCountry = intent.getStringExtra("ifCountry");
        fromCountry = intent.getBooleanExtra("fromCountry",false);
        fromInbuy = intent.getBooleanExtra("fromInbuy",false);
        formInbuyHome = intent.getBooleanExtra("formInbuyHome",false);
        formLocalHome = intent.getBooleanExtra("formLocalHome",false);
        withinBuyId = intent.getStringExtra("withinBuyId");
        classifyId = intent.getStringExtra("classifyId");
        userId = intent.getStringExtra("userId");
        //初始化时拿到外界传的值
        mStatusBar.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.translateStatusBar(this);
            mStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams mStatusBarParams = mStatusBar.getLayoutParams();
            mStatusBarParams.height = StatusBarUtils.getStatusHeight(this);
            mStatusBar.setLayoutParams(mStatusBarParams);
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
                // Only the IME search action is consumed; returning false for other actions leaves
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Typed text wins; a blank box falls back to key, which afterTextChanged sets
                    // to hintStr, so the placeholder itself gets searched. The toast appears only
                    // when both are empty.
                    if (!BBCUtil.isEmpty(etSearch.getText().toString().trim())) {
                        keySearch(etSearch.getText().toString().trim());
                    } else {
                        if (!BBCUtil.isEmpty(key)){
                            keySearch(key);
                        }else {
                            ToastUtil.show(SearchActivity.this,"请输入关键词");
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isVisable is false only right after keySearch writes the box itself; that one
                // change is skipped and the flag reset, so writing the chosen key does not fetch
                // suggestions for it.
                if (isVisable) {
                    if ("".equals(String.valueOf(s).trim())) {
                        isVisable = true;
                        goneAdapter();
                    } else {
                        // Suggestions appear later, when update receives reqSearchTipListByPreKey.
                        presenter.reqSearchTipListByPreKey(s.toString());
                    }
                } else {
                    isVisable = true;
                    goneAdapter();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with hintStr "shoes", clearing the box shows "shoes" as placeholder,
                // and pressing search then searches "shoes".
                if (BBCUtil.isEmpty(etSearch.getText().toString().trim())) {
                    etSearch.setHint(hintStr);
                    key = hintStr;
                }
            }
        });

        // Same chip spacing for the history row and the hot row.
        lvList.setDividerCol(30);
        plHotSearch.setDividerCol(30);
        showKeyboard();
        search();
    }

    private void showKeyboard() {
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        // Focus is taken at once, but the keyboard request runs a single time, 200 ms later, on
        // the Timer's background thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etSearch, 0);
            }
        }, 200);
    }

    private void search() {
        // Hides the history section when storage holds no records.
        history = BBCUtil.getSearchHistory(SearchActivity.this);

        Collections.reverse(history);
        if (history.size() > 0) {
            ll_search_his.setVisibility(View.VISIBLE);
        } else {
            ll_search_his.setVisibility(View.GONE);
        }
        initHistory(history);
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, SearchModel.class);

    }

    @Override
    public void initData() {
        // key pre-fills the box; without it, hintStr becomes both placeholder and key.
        Intent intent = getIntent();
        if (intent != null) {
            key = intent.getStringExtra("key");
            hintStr = intent.getStringExtra("hintStr");
        }
        if (BBCUtil.isEmpty(hintStr)) {
            SuDianApp.getInstance().getSpUtil();
            hintStr = PreferencesUtil.getString(this, "hotSearchKey");
        }

        if (!BBCUtil.isEmpty(key)) {
            // setText fires the watcher while isVisable is still true, so a pre-filled key also
            // requests suggestions.
            etSearch.setText(key);
        } else {
            if (!BBCUtil.isEmpty(hintStr)) {
                etSearch.setHint(hintStr);
                key = hintStr;
            }
        }
        try {
            // Uses the trimmed length, so any trailing spaces stay after the cursor; exceptions
            // are swallowed.
            etSearch.setSelection(etSearch.getText().toString().trim().length());
        } catch (Exception e) {
        }
        // Hot keyword type is 1 for the inbuy entry, else 0; the local-home flag is passed
        // alongside.
        int type = fromInbuy?1:0;
        presenter.reqHotKey(type,formLocalHome);

    }

    @Override
    public void update(Observable observable, Object data) {
        // data names the finished request. An empty or null suggestion reply changes nothing, so
        // whatever suggestion list is showing stays.
        if ("reqHotKey".equals(data)) {//获取热门搜索关键词
            if (presenter.model.getHotkey() != null) {
                initHotKey(presenter.model.getHotkey());
            }
        } else if ("reqSearchTipListByPreKey".equals(data)) {
            if (presenter.model.getKeyList() != null && presenter.model.getKeyList().size() > 0) {
                setRelationProductList(presenter.model.getKeyList());
            }
        }
    }

    /**
     * 此方法需要BaseAdapter的继承类
     */
    public void notifySearchAdapterUpdate(BaseAdapter adapter) {
        // The click listener is rebound on each call; a row tap searches the adapter's item at
        // that position, so the items must be Strings.
        if (lvKeyList != null) {
            lvKeyList.setAdapter(adapter);
            lvKeyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    String k = (String) (parent.getAdapter()).getItem(pos);
                    keySearch(k);
                }
            });
            lvKeyList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by keySearch and the text watcher; see onTextChanged for the one-change skip.
     */
    private boolean isVisable = true;

    /**
     * It appends key to stored history, re-reads and redraws it, writes key into the box with
     * focus cleared and focusable turned off so the keyboard stays away, hides suggestions, then
     * starts a result screen for REQ_SEARCH_BACK.
     */
    private void keySearch(String key) {
        isVisable = false;
        ll_search_his.setVisibility(View.VISIBLE);
        //添加搜索记录
        BBCUtil.addSearchRecord(SearchActivity.this, key);
        history = BBCUtil.getSearchHistory(SearchActivity.this);
        Collections.reverse(history);
        initHistory(history);
        // 搜索事件
        etSearch.setText(key);
        etSearch.clearFocus();
        etSearch.setFocusable(false);
        try {
            etSearch.setSelection(key.length());
        } catch (Exception e) {
        }

        goneAdapter();
        // Target is chosen by the first true flag: local, inbuy with zone and category ids,
        // country with ifCountry, inbuy home with userId, otherwise the default result screen.
        Intent intent = new Intent();

        intent.putExtra("key", key);
        if (formLocalHome) {
            intent.setClass(this, LocalSearchResultActivity.class);
        } else if (fromInbuy) {
            intent.setClass(this, InbuySearchResultActivity.class);
            intent.putExtra("withinBuyId",withinBuyId);
            intent.putExtra("classifyId",classifyId);
        } else if (fromCountry){
            intent.setClass(this, NewSearchResultActivity.class);
            intent.putExtra("ifCountry",ifCountry);
        }else if (formInbuyHome){
            intent.setClass(this, InbuyHomeSearchResultActivity.class);
            intent.putExtra("userId",userId);
        }else {
            intent.setClass(this, SearchResultActivity.class);
        }

        ActivityUtil.getInstance().startResult(this, intent, REQ_SEARCH_BACK);
    }

    public void goneAdapter() {
        lvKeyList.setVisibility(View.GONE);
    }

    /**
     * Rebuilds chips only for a non-empty list; a null or empty reply keeps the old chips. Each
     * chip gets 10dp side and 6dp top/bottom padding, 12sp text and its index as tag.
     */
    public void initHotKey(List<String> searchKeys) {
        if (searchKeys != null && searchKeys.size() > 0) {
            tvList.clear();
            plHotSearch.removeAllViews();
            int vPaddingDp = 6;//上下的间距
            int padding = 10;//左右
            // dp to px: at density 2.0, 6dp gives 12px and 10dp gives 20px; setPadding truncates
            // the floats to int.
            float vPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, vPaddingDp, getResources().getDisplayMetrics());
            float hpadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, getResources().getDisplayMetrics());
            for (int i = 0; i < searchKeys.size(); i++) {
                String key = searchKeys.get(i);
                TextView tv = new TextView(this);
                tv.setBackgroundResource(R.drawable.tv_key_normal_bg);
                tv.setText(key);
                tv.setClickable(true);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, BBCUtil.sp2px(this, 12));
                tv.setPadding((int) hpadding, (int) vPadding, (int) hpadding, (int) vPadding);
                tv.setTextColor(Color.parseColor("#292929"));
                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tv.setTag(i);
                tv.setOnClickListener(hotClick);
                tvList.add(tv);
                plHotSearch.addView(tv);
            }
        }

    }

    /**
     * Unlike initHotKey it clears first, so an empty list leaves the row empty; callers set the
     * section's visibility.
     */
    public void initHistory(List<String> history) {
        hisList.clear();
        lvList.removeAllViews();
        if (history != null && history.size() > 0) {
            int vPaddingDp = 6;//上下的间距
            int padding = 10;//左右
            float vPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, vPaddingDp, getResources().getDisplayMetrics());
            float hpadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, getResources().getDisplayMetrics());
            for (int i = 0; i < history.size(); i++) {
                String key = history.get(i);
                TextView tv = new TextView(this);
                tv.setBackgroundResource(R.drawable.tv_key_normal_bg);
                tv.setText(key);
                tv.setClickable(true);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, BBCUtil.sp2px(this, 12));
                tv.setPadding((int) hpadding, (int) vPadding, (int) hpadding, (int) vPadding);
                tv.setTextColor(Color.parseColor("#292929"));
                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tv.setTag(i);
                tv.setOnClickListener(historyClick);
                hisList.add(tv);
                lvList.addView(tv);
            }
        }
    }

    private View.OnClickListener hotClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag index is not used; the tapped chip is matched by reference, marked selected,
            // and its text searched.
            for (int i = 0; i < tvList.size(); i++) {
                TextView tv = tvList.get(i);
                TextView clickTV = (TextView) v;
                if (clickTV == tv) {
                    tv.setSelected(true);
                    keySearch(clickTV.getText().toString());
                }
            }
        }
    };

    private View.OnClickListener historyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < hisList.size(); i++) {
                TextView tv = hisList.get(i);
                TextView clickTV = (TextView) v;
                if (clickTV == tv) {
                    tv.setSelected(true);
                    // History taps search through handler, so keySearch runs on a later pass of
                    // the handler's looper, after this click returns.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = clickTV.getText().toString();
                    handler.sendMessage(msg);

                }
            }
        }
    };

    /**
     * Created without a looper argument, so it uses the looper of the thread building the
     * activity; what 1 carries the key in obj.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    keySearch((String) msg.obj);
                    break;

                default:
                    break;
            }
        }
    };


    public void setRelationProductList(List<String> tmpList) {
        // Each suggestion row inflates adapter_array_keys and shows the string in tv_key.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.adapter_array_keys, R.id.tv_key, tmpList);
        notifySearchAdapterUpdate(adapter);
    }

    @OnClick({R.id.tv_cancel, R.id.btn_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                goBack();
                break;
            // Clears storage, the in-memory list and the chips, then hides the section.
            case R.id.btn_clear_history:
                BBCUtil.clearAllRecoder(SearchActivity.this);
                history.clear();
                initHistory(history);
                ll_search_his.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the focusability keySearch turned off, so after a result screen returns the box
        // can be edited again.
        if (etSearch != null) {
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            etSearch.findFocus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from the result screen closes this one: with its own RESULT_OK for the inbuy
        // entry, otherwise a plain exit. RESPONSE_CLEAR from any request empties the box, and
        // afterTextChanged then restores hint and key.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_SEARCH_BACK) {
                if (fromInbuy){
                    ActivityUtil.getInstance().exitResult(SearchActivity.this,null,RESULT_OK);
                }else {
                    ActivityUtil.getInstance().exit(this);
                }
            }
        } else if (resultCode == RESPONSE_CLEAR) {
            etSearch.setText("");
            showKeyboard();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void goBack() {
        // Cancel leads here; it finishes with RESULT_OK and no data.
        ActivityUtil.getInstance().exitResult(SearchActivity.this,null,RESULT_OK);
    }
}
