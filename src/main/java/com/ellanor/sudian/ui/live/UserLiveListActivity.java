/*
 * Shows the live videos of one user, who arrives with the launching intent as the "user" extra
 * together with a "classId" string. initView fills the header from that UserDetail and sets up the
 * list and a pull-to-refresh header whose listener calls initData. initData asks LivePresenter for
 * the list, and the presenter answers through update with the tag "reqLiveVideoList". update reads
 * the list from presenter.model and either builds the adapter, replaces or appends its rows, or
 * shows the no-data panel. The fields userDetail, classId, adapter and animator are the state
 * these steps share.
 */
package com.ellanor.sudian.ui.live;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.NewLiveVideoListAdapter;
import com.ellanor.sudian.model.api.UserDetail;
import com.ellanor.sudian.model.local.LiveModel;
import com.ellanor.sudian.model.local.LiveVideoListModel;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.videolab.bean.LiveVideoBean;
import com.ellanor.videolab.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * <p>
 * 功能介绍 : 主播直播列表
 */
public class UserLiveListActivity extends BaseLangActivity<LivePresenter> {

    /**
     * These views are filled by UserLiveListActivity_ViewBinding from the layout and set back to
     * null by its unbind.
     */
    @BindView(R.id.lang_tv_title)
    TextView langTvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.m_refersh)
    RefreshLayout mRefersh;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    /**
     * Pendant image drawn over the head; it is shown only when the user has a non-empty pendant
     * URL.
     */
    @BindView(R.id.iv_guajian)
    ImageView iv_guajian;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_live_list;
    }

    @Override
    public void initView() {
        // Text and image of the no-data panel are set once here; update only toggles the
        // visibility of rlNodata.
        tvNoData.setText("暂无直播");
        ivNoData.setImageResource(R.mipmap.no_live);
        tvNoData.setVisibility(View.VISIBLE);

        initLoading();
        initTitleBar(true, "");
        // Without extras, or without a "user" extra, userDetail stays null, so the header, list
        // layout manager and refresh listener are not set up and initData sends no request.
        if (getIntent().getExtras() != null){
            userDetail = (UserDetail) getIntent().getExtras().get("user");
            classId = getIntent().getStringExtra("classId");

            if (userDetail != null){
                langTvTitle.setText(userDetail.getNickName());
                ImageLoadUtils.doLoadCircleImageUrl(civHead,userDetail.getHeadUrl());

                String usedPendantUrl = userDetail.getUsedPendantUrl();
                if (!BBCUtil.isEmpty(usedPendantUrl)){
                    iv_guajian.setVisibility(View.VISIBLE);
                    ImageLoadUtils.doLoadImageUrl(iv_guajian, usedPendantUrl);
                    //有挂件的话去掉外圈
                    civHead.setBorderWidth(0);
                }else {
                    // INVISIBLE keeps the pendant's layout space, and border width 1 restores the
                    // ring around the head that a pendant would hide.
                    iv_guajian.setVisibility(View.INVISIBLE);
                    civHead.setBorderWidth(1);
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                rvList.setLayoutManager(linearLayoutManager);


                View loadingView = LayoutInflater.from(this).inflate(R.layout.include_loading, null);
                // Rotates the loading header's top image through one full turn; the refresh
                // listener starts it and update stops it 3000 ms after each result.
                animator = ObjectAnimator.ofFloat(loadingView.findViewById(R.id.iv_loading_top), "rotation", 0.0F, 360.0F);
                mRefersh.setRefreshHeader(loadingView);
                if (mRefersh != null) {
                    mRefersh.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A pull reloads through initData with the same classId and user id as
                            // the first load.
                            mRefersh.startAnim(animator);
                            if (null != presenter) {
                                initData();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Null disables every request in initData.
     */
    private UserDetail userDetail;//主播
    /**
     * Sent with the request and copied into every row by createLiveModels.
     */
    private String classId;

    @Override
    public void initPresenter() {
        presenter = new LivePresenter(this, LiveModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        // The result arrives later through update with the tag "reqLiveVideoList".
        if (userDetail != null)
            presenter.reqLiveVideoList(classId, userDetail.getUserId(), false);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Runs for every notification from the presenter, so the refresh header always completes,
        // and the spin animation stops 3000 ms later.
        mRefersh.refreshComplete();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                mRefersh.stopAnim(animator);
            }
        }, 3000);

        // Only this tag changes the list; any other data value just ends the refresh.
        if ("reqLiveVideoList".equals(data)){
            List<LiveVideoBean> liveVideoBeanList = presenter.model.getLiveVideoList();
            // A null or empty result shows the no-data panel and returns. Rows already in the
            // adapter are cleared unless the model reports load-more.
            if (null == liveVideoBeanList || liveVideoBeanList.size() <= 0) {
                if (adapter != null && !presenter.model.isLoadMore()) {
                    adapter.setModels(new ArrayList<LiveVideoListModel>());
                }
                rlNodata.setVisibility(View.VISIBLE);
                return;
            }

            // The first non-empty result creates the adapter, and later ones append when the model
            // reports load-more or replace otherwise. For example, 10 rows followed by a load-more
            // of 5 gives 15 rows, while a plain reload of 5 gives 5.
            if (adapter == null) {
                adapter = new NewLiveVideoListAdapter(this, createLiveModels(liveVideoBeanList),presenter);
                rvList.setAdapter(adapter);
            } else {
                if (presenter.model.isLoadMore()) {
                    adapter.addModels(createLiveModels(liveVideoBeanList));
                } else {
                    adapter.setModels(createLiveModels(liveVideoBeanList));
                }
            }
            rlNodata.setVisibility(View.GONE);
        }
    }

    private ObjectAnimator animator;
    private NewLiveVideoListAdapter adapter;

    /**
     * Wraps each bean, in the same order, as a type 0 row carrying the current classId; an empty
     * input gives an empty list.
     */
    private List<LiveVideoListModel> createLiveModels(List<LiveVideoBean> modelList) {
        List<LiveVideoListModel> modelSubList = new ArrayList<>();
        for (int i = 0; i < modelList.size(); i++) {
            LiveVideoListModel model = new LiveVideoListModel();
            model.setType(0);
            model.setClassId(classId);
            model.setLiveVideoBean(modelList.get(i));
            modelSubList.add(model);
        }

        return modelSubList;
    }

    /**
     * Bound to lang_ll_back by the debounced listener in UserLiveListActivity_ViewBinding; it
     * passes this activity, the launching intent and RESULT_OK to exitResult.
     */
    @OnClick(R.id.lang_ll_back)
    public void onViewClicked() {
        ActivityUtil.getInstance().exitResult(this,getIntent(),RESULT_OK);
    }

    @Override
    public void refreshNet() {
        // After the base class handles the network refresh, the list is requested again.
        super.refreshNet();
        initData();
    }
}
