/*
 * Shows one announcement. initData reads the "id" extra, shows the wait dialog and asks
 * GoNewsPresenter for that announcement's detail. update, on the tag "reqAnnouncementDetail",
 * copies the model's title, creation time and content into the three text views.
 */
package com.ellanor.sudian.go.ui.news;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.NewsDetail;
import com.ellanor.sudian.model.local.NewsModel;
import com.ellanor.sudian.presenter.go.GoNewsPresenter;

import java.util.Observable;

/**
 * Description:消息通知详情
 * <p>
 */

public class GoNewsDetialActivity extends BaseLangActivity<GoNewsPresenter> {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Announcement ID from the launching intent, set in initData before the request is sent.
     */
    private String id;

    @Override
    public void initView() {
        initTitleBar("消息通知");
        initLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_news_detial;
    }

    @Override
    public void initPresenter() {
        presenter = new GoNewsPresenter(this, NewsModel.class);
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        id=intent.getStringExtra("id");
        showWaitDialog();
        presenter.reqAnnouncementDetail(id);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Other tags from the presenter are ignored. The detail is read from the model only after
        // this tag arrives.
        if ("reqAnnouncementDetail".equals(arg)) {
            NewsDetail detail = presenter.model.getNewsDetail();
            tvTitle.setText(detail.getTitle());
            tvTime.setText(detail.getCreateTimeTemp());
            tvContent.setText(detail.getContent());
        }
    }
}
