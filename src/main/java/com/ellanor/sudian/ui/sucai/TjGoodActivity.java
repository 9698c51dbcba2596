/*
 * Hosts one TjGoodFragment in fl_content, plus a search box that opens TjGoodsearchActivity with
 * the typed keyword when the keyboard's search action fires. The ids under the "goodBeanIdList"
 * extra of the launching intent are passed on to both the fragment and the search screen. When
 * search returns RESULT_OK with data, that data is passed straight back to this screen's caller.
 * refreshNet marks every fragment slot stale and reloads slot 0.
 */
package com.ellanor.sudian.ui.sucai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.Observable;

public class TjGoodActivity extends BaseLangActivity {
    @BindView(R.id.lang_top_line)
    View lang_top_line;
    @BindView(R.id.et_search)
    CleanableEditText et_search;
    /**
     * Request code for the search screen, matched again in onActivityResult.
     */
    private final int REQ_ADD_TJGOOD = 100;
    /**
     * Sized to one in initData; isNeedReArr uses the same positions.
     */
    private TjGoodFragment[] mFragments;
    private FragmentManager fManager;
    /**
     * Per-slot stale flags: setRefreshState sets all of them, and refreshFragment clears one slot.
     */
    private boolean isNeedReArr[];
    private ArrayList<String> goodIdList = new ArrayList<>();

    @Override
    public void initView() {
        initLoading();
        initTitleBar(true, "添加商品");
        lang_top_line.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent!=null){
            // Overwrites the empty default list; if the extra is absent this yields null, which is
            // then passed on unchanged.
            goodIdList = (ArrayList<String>) intent.getSerializableExtra("goodBeanIdList");
        }


        mFragments = new TjGoodFragment[1];
        isNeedReArr = new boolean[1];
        fManager = getSupportFragmentManager();
        mFragments[0] = new TjGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        bundle.putSerializable("goodBeanIdList", goodIdList);
        mFragments[0].setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // accepting that it may be lost on restore.
        fManager.beginTransaction().replace(R.id.fl_content, mFragments[0], "TjGoodFragment").commitAllowingStateLoss();
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.requestFocus();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for any other action
                // leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = et_search.getText().toString();
                    // A non-empty key is trimmed and sent along with the id list; an empty one
                    // only shows a toast, and the action is consumed either way.
                    if (!BBCUtil.isEmpty(key)) {
                        key = key.trim();
                        Intent intent = new Intent(TjGoodActivity.this, TjGoodsearchActivity.class);
                        intent.putExtra("key", key);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("goodBeanIdList", goodIdList);
                        intent.putExtras(bundle);
                        ActivityUtil.getInstance().startResult(TjGoodActivity.this, intent, REQ_ADD_TJGOOD);
                    } else {
                        ToastUtil.show(TjGoodActivity.this, "请输入关键词");
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and results without data are ignored, leaving
        // this screen open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_ADD_TJGOOD:
                    if (data!=null) {
                        // The search screen's result intent becomes this activity's own RESULT_OK
                        // result.
                        ActivityUtil.getInstance().exitResult(this, data,Activity.RESULT_OK);
                    }
                    break;
            }
        }
    }
    @Override
    public void update(Observable observable, Object data) {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_tj_good;
    }

    @Override
    public void initPresenter() {

    }

    public void refreshFragment(int position) {
        // The stale flag is cleared first; mFragments is checked afterwards, so a position past
        // its end skips the reload.
        isNeedReArr[position] = false;
        if (mFragments != null && mFragments.length > position) {
            mFragments[position].refresh();
        }
    }

    public void setRefreshState() {
        if (isNeedReArr != null) {
            for (int i = 0; i < isNeedReArr.length; i++) {
                isNeedReArr[i] = true;
            }
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // isNeedReArr is null until initData runs, so an earlier call does nothing beyond
        // super.refreshNet.
        if (isNeedReArr != null) {
            setRefreshState();
            refreshFragment(0);
        }
    }
}
