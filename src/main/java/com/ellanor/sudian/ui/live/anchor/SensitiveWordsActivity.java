/*
 * Manages the blocked-word list for one live, whose id comes from the intent extra "id". initData
 * shows the wait dialog and asks LivePresenter for the list. Every model notification arrives in
 * update, which dismisses the dialog and then either redraws the chips or, after an add or delete
 * succeeds, reloads the whole list through initData. Each chip is a TextView built in showWords
 * whose click deletes that word by its own id. The add button checks the input before calling the
 * presenter, and leaving hands back RESULT_OK with the launch intent.
 */
package com.ellanor.sudian.ui.live.anchor;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.SensitiveWords;
import com.ellanor.sudian.model.local.LiveModel;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.ui.widget.PredicateLayout;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;
import java.util.Observable;

/**
 * 敏感词: the words blocked in the chat of one live (extra "id"); a word is added from the input and
 * removed by tapping it.
 */
public class SensitiveWordsActivity extends BaseLangActivity<LivePresenter> {

    @BindView(R.id.et_input)
    CleanableEditText etInput;
    @BindView(R.id.pl_word_list)
    PredicateLayout plWordList;
    @BindView(R.id.tv_label)
    TextView tv_label;

    /**
     * Read once in initView from extra "id"; every list request and every add uses it, so if the
     * extra is absent, getStringExtra's null is what reaches the presenter.
     */
    private String liveId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensitive_words;
    }

    @Override
    public void initView() {
        initLoading();
        initTitleBar("敏感词");
        liveId = getIntent().getStringExtra("id");
        // Converts 10dp to pixels for both chip spacings; at density 2.0 this gives 20px between
        // columns and 20px between lines.
        int gap = (int) (10 * getResources().getDisplayMetrics().density);
        plWordList.setDividerCol(gap);
        plWordList.setDividerLine(gap);
    }

    @Override
    public void initPresenter() {
        presenter = new LivePresenter(this, LiveModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqSensitiveWordsList(liveId);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Dismissed before branching, so the dialog opened by any of the three requests closes
        // whatever tag arrives; add and delete then reopen it through initData.
        dismissWaitDialog();
        if ("reqSensitiveWordsList".equals(arg)) {
            showWords(presenter.model.getWordsList());
        } else if ("addSensitiveWords".equals(arg)) {
            // The input is cleared only when the add notification arrives, not when the request is
            // sent.
            etInput.setText("");
            ToastUtil.show(this, "添加成功");
            // Reloads instead of inserting locally, so the chips mirror the server list, including
            // the id each chip needs for its delete.
            initData();
        } else if ("delSensitiveWords".equals(arg)) {
            ToastUtil.show(this, "删除成功");
            initData();
        }
    }

    private void showWords(List<SensitiveWords> words) {
        // Old chips are removed first so a reload does not stack new chips onto old ones; a null
        // list counts as zero and only updates the label.
        plWordList.removeAllViews();
        int count = words == null ? 0 : words.size();
        tv_label.setText(count == 0 ? "还没有添加敏感词，含敏感词的弹幕不会显示" : "已添加" + count + "个敏感词，点击可删除");
        if (count == 0) {
            return;
        }
        // Chip padding is 12dp horizontally and 6dp vertically; at density 3.0 that is 36px and
        // 18px.
        int padH = (int) (12 * getResources().getDisplayMetrics().density);
        int padV = (int) (6 * getResources().getDisplayMetrics().density);
        // word is final so each anonymous listener captures its own entry and deletes by that
        // entry's id.
        for (final SensitiveWords word : words) {
            TextView tv = new TextView(this);
            tv.setText(word.getWord() + "  ×");
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setBackgroundColor(Color.WHITE);
            tv.setPadding(padH, padV, padH, padV);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitDialog();
                    presenter.delSensitiveWords(word.getId());
                }
            });
            plWordList.addView(tv);
        }
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // Trimmed first, so surrounding spaces are not sent as part of the word.
        String word = etInput.getText().toString().trim();
        if (BBCUtil.isEmpty(word)) {
            ToastUtil.show(this, "请输入敏感词");
            return;
        }
        // The keyboard is hidden before the wait dialog appears and the request goes out.
        BBCUtil.hideSoftInputFromWindow(this, etInput);
        showWaitDialog();
        presenter.addSensitiveWords(liveId, word);
    }

    @Override
    protected void goBack() {
        // Hands ActivityUtil the launch intent and RESULT_OK as the result for the caller.
        ActivityUtil.getInstance().exitResult(this, getIntent(), RESULT_OK);
    }

    @Override
    public void refreshNet() {
        // After the base class handles the network retry, the list is requested again.
        super.refreshNet();
        initData();
    }
}
