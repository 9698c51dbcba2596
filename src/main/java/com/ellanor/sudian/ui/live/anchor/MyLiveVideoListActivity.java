/*
 * Lists the anchor's own lives from presenter.reqMyLiveVideoList and keeps their times ticking.
 * Each reply lands in update, which builds the adapter on the first reply and only asks it to
 * refresh after that, and then shows or hides the empty view. TimeService, started on every
 * resume, sends the TIME_TASK local broadcast, which timeReceiver turns into adapter.setTime.
 */
package com.ellanor.sudian.ui.live.anchor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.MyLiveVideoListAdapter;
import com.ellanor.sudian.model.local.LiveModel;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.service.TimeService;
import com.ellanor.sudian.util.Constants;
import com.ellanor.videolab.bean.LiveVideoBean;

import java.util.List;
import java.util.Observable;

/**
 * 我的直播: the anchor's lives (preview, live, ended); a row opens its room, settings or replay.
 */
public class MyLiveVideoListActivity extends BaseLangActivity<LivePresenter> {

    private RecyclerView rvList;
    private RelativeLayout rlNodata;
    private MyLiveVideoListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_live_video_list;
    }

    @Override
    public void initView() {
        initLoading();
        initTitleBar("我的直播");
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        rlNodata = (RelativeLayout) findViewById(R.id.rl_nodata);
        ((ImageView) findViewById(R.id.iv_no_data)).setImageResource(R.mipmap.no_live);
        ((TextView) findViewById(R.id.tv_no_data)).setText("暂无直播");
        findViewById(R.id.tv_nodata_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Registered here and unregistered in onDestroy, so ticks reach the adapter only while
        // this screen exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(timeReceiver, new IntentFilter(Constants.TIME_TASK));
    }

    @Override
    public void initPresenter() {
        presenter = new LivePresenter(this, LiveModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqMyLiveVideoList(false);
    }

    @Override
    public void update(Observable o, Object arg) {
        dismissWaitDialog();
        if ("reqMyLiveVideoList".equals(arg)) {
            List<LiveVideoBean> list = presenter.model.getLiveVideoList();
            if (adapter == null) {
                // The adapter is built once, with the first list object; later replies only call
                // notifyChange.
                adapter = new MyLiveVideoListAdapter(this, list, presenter);
                rvList.setAdapter(adapter);
            } else {
                adapter.notifyChange();
            }
            // The empty view shows for a null or empty list, and its reload button calls initData.
            rlNodata.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    //每秒刷新预告倒计时和直播时长
    private BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ticks that arrive before the first reply are ignored.
            if (adapter != null) {
                adapter.setTime();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume. Android does not create a second instance of a running started
            // service, and any exception here is swallowed.
            startService(new Intent(this, TimeService.class));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从创建直播或直播间回来，刷新列表
        if (requestCode == 1001 || requestCode == 1002) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(timeReceiver);
        super.onDestroy();
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // After the network comes back, the list is reloaded.
        initData();
    }
}
