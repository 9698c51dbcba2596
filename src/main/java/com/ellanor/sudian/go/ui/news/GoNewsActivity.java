/*
 * Shows the announcement list. initData asks GoNewsPresenter for the first page. update is called
 * back with the tag "reqListAnnouncement"; it reads the model's list and either fills the ListView
 * or shows the no-data panel. Further pages are pulled through the handler, which the adapter
 * receives together with the code 10. On that message a load-more request goes out only while the
 * presenter's haveMore flag is set.
 */
package com.ellanor.sudian.go.ui.news;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoNewsAdapter;
import com.ellanor.sudian.model.api.NewsDetail;
import com.ellanor.sudian.model.local.NewsModel;
import com.ellanor.sudian.presenter.go.GoNewsPresenter;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.List;
import java.util.Observable;

public class GoNewsActivity extends BaseLangActivity<GoNewsPresenter> {

    @BindView(R.id.lv_list)
    ListView lv_list;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    private GoNewsAdapter goNewsAdapter;

    /**
     * Only message code 10 is acted on. It must match the code passed to GoNewsAdapter in update,
     * or load-more requests stop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10) {
                if (presenter.haveMore) {
                    loadData(true);
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initView() {
        initLoading();
        initTitleBar(true, "消息");

        tvNoData.setVisibility(View.VISIBLE);
        tvNoData.setText("还没有任何消息");
        ivNoData.setImageResource(R.mipmap.nonews);

        SDJumpUtil.refreshHomeDataIndex(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_news;
    }

    @Override
    public void initPresenter() {
        presenter = new GoNewsPresenter(this, NewsModel.class);
    }

    @Override
    public void initData() {
        loadData(false);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqListAnnouncement".equals(arg)) {
            List<NewsDetail> list = presenter.model.getNewsDetailList();
            if (list.size() > 0) {
                rlNodata.setVisibility(View.GONE);
                // The adapter is built once, around the list object returned by the first
                // non-empty result. Later results only notify it, so the rows shown come from that
                // same list object. An empty result shows the panel but leaves the existing rows
                // in place.
                if (goNewsAdapter == null) {
                    goNewsAdapter = new GoNewsAdapter(this, list, handler, 10);
                    lv_list.setAdapter(goNewsAdapter);
                } else {
                    goNewsAdapter.notifyDataSetChanged();
                }
            } else {
                rlNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    public void loadData(boolean isLoadMore) {
        if (presenter == null) {
            return;
        }
        // The wait dialog is shown for a first load only; load-more requests run without it.
        if (!isLoadMore) {
            showWaitDialog();
        }
        presenter.reqListAnnouncement(1, isLoadMore);
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        loadData(false);
    }
}
