/*
 * Lists refund couriers grouped under sorted letter headers, with a side index bar and a floating
 * group label over the list. initData shows a wait dialog and asks the presenter for the list. On
 * the "reqRefundPostList" notice, update sorts the model's grouped map by key and flattens it into
 * one header row per non-empty group followed by that group's posts. It then rebinds the adapter,
 * the index bar and the scroll handling. The layout manager created in initRecyclerView must exist
 * before update runs, because the index and scroll listeners use it.
 */
package com.ellanor.sudian.ui.orderefund;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.SelectPostAdapter;
import com.ellanor.sudian.model.api.RefundPost;
import com.ellanor.sudian.model.local.OrderModel;
import com.ellanor.sudian.model.local.SortModel;
import com.ellanor.sudian.presenter.OrderPresenter;
import com.ellanor.sudian.ui.widget.pysortlist.IndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class SelectPostActivity  extends BaseLangActivity<OrderPresenter> {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.indexbar)
    IndexBar mIndexBar;

    private SelectPostAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.catalog)
    TextView catalog;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;

    /**
     * Flat rows shown by the adapter and searched by the index bar and the scroll listener;
     * rebuilt in place on each list result.
     */
    private List<SortModel> sortModels = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_post;
    }

    @Override
    public void initView() {
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("暂时没有退货物流信息噢~");
        iv_no_data.setImageResource(R.mipmap.order_no_data);
        initTitleBar("填写退货物流信息");
        initRecyclerView();
    }

    @Override
    public void initPresenter() {
        presenter = new OrderPresenter(this, OrderModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqRefundPostList();
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqRefundPostList".equals(arg)){
            LinkedHashMap<String, List<RefundPost>> postMap = presenter.model.getPostMap();
            // The presenter's map order is replaced by key order so that headers appear sorted.
            LinkedHashMap<String, List<RefundPost>> sortMap = sortMap(postMap);
            sortModels.clear();
            // Holds the index bar letters in header order; i counts only the groups that got rows.
            String[] array = new String[sortMap.keySet().size()];
            int i = 0;
            for (String s : sortMap.keySet()) {
                List<RefundPost> posts = sortMap.get(s);
                // Groups with a null or empty list get neither a header nor an index letter.
                if (posts != null && posts.size() > 0) {
                    array[i] = s;
                    i++;
                    // Header row: flagged as index and carrying only the group letter. The post
                    // rows after it share the same letter, which the index bar and the floating
                    // label rely on.
                    SortModel sortModel0 = new SortModel();
                    sortModel0.setSortLetters(s);
                    sortModel0.setIndex(true);
                    sortModels.add(sortModel0);

                    for (RefundPost post : posts) {
                        SortModel sortModel = new SortModel();
                        sortModel.setPost(post);
                        sortModel.setSortLetters(s);
                        sortModels.add(sortModel);
                    }
                }
            }

            mIndexBar.setIndexs(array);
            mAdapter = new SelectPostAdapter(this, sortModels);
            mRecyclerView.setAdapter(mAdapter);

            initIndexBar();
            initFlowIndex();
            // The empty-state view is hidden only when at least one header row was added.
            if (sortModels.size() > 0) {
                rl_nodata.setVisibility(View.GONE);
            } else {
                rl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns a new map in ascending key order using String.compareTo, which compares by character
     * code, so "#" sorts before "A" and "B" before "C"; the group lists are reused, not copied.
     */
    private LinkedHashMap<String,List<RefundPost>> sortMap(LinkedHashMap<String,List<RefundPost>> map){
        //按key排序
        List<Map.Entry<String, List<RefundPost>>> mapList = new ArrayList<>(map.entrySet());
        Collections.sort(mapList, new Comparator<Map.Entry<String, List<RefundPost>>>() {
            @Override
            public int compare(Map.Entry<String, List<RefundPost>> o1, Map.Entry<String, List<RefundPost>> o2) {
                return (o1.getKey()).compareTo(o2.getKey());
            }
        });

        LinkedHashMap<String, List<RefundPost>> linkedHashMap = new LinkedHashMap<String, List<RefundPost>>();
        //直接Map调用put方法，参数取出来的list的key跟value
        for(Map.Entry<String, List<RefundPost>> mapping:mapList){
            linkedHashMap.put(mapping.getKey(), mapping.getValue());
        }
        return linkedHashMap;
    }

    /**
     * 右侧边栏导航区域绑定触摸监听、
     */
    private void initIndexBar() {
        mIndexBar.setOnIndexChangedListener(new IndexBar.OnIndexChangedListener() {

            @Override
            public void onIndexChanged(String tag) {
                // The linear scan stops at the first row with the tapped letter, which is that
                // group's header because headers are added before their posts; offset 0 pins it to
                // the top. An unknown letter scrolls nothing.
                for (int j = 0; j < sortModels.size(); j++) {
                    if (tag.equals(sortModels.get(j).getSortLetters())) {
                        layoutManager.scrollToPositionWithOffset(j, 0);
                        break;
                    }
                }
            }
        });
    }

    private void initFlowIndex() {
        mRecyclerView.addOnScrollListener(new mScrollListener());
        if (sortModels.size() > 0) {
            // The label starts hidden; the scroll listener in initRecyclerView shows it once the
            // list moves down.
            catalog.setText(sortModels.get(0).getSortLetters());//初始化为第一个
            catalog.setVisibility(View.GONE);
        }
    }

    private class mScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Height of the floating label, read on each scroll-state change; it stays 0 until the
         * first such change, so no push-up happens before then.
         */
        private int mFlowHeight;
        /**
         * -1 matches no real position, so the first onScrolled call always sets the label text.
         */
        private int mCurrentPosition = -1;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            mFlowHeight = catalog.getMeasuredHeight();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int flowViewLocation = firstVisibleItemPosition + 1;

            View flowView = layoutManager.findViewByPosition(flowViewLocation);
            if (flowView != null) {
                // When the row after the first visible one has view type 0 and its top has reached
                // the label's bottom, the label is shifted up by the overlap, e.g. height 40 and
                // top 25 give setY(-15); otherwise it sits at 0.
                if (flowView.getTop() <= mFlowHeight && isItem(flowViewLocation)) {
                    int disY = flowView.getTop() - mFlowHeight;
                    catalog.setY(disY);
                } else {
                    catalog.setY(0);
                }
            }

            // The label text changes only when the first visible row changes, and it takes that
            // row's group letter.
            if (mCurrentPosition != firstVisibleItemPosition) {
                mCurrentPosition = firstVisibleItemPosition;
                catalog.setText(sortModels.get(mCurrentPosition).getSortLetters());
            }
        }

        /**
         * 是否是Item
         *
         * @param position position
         * @return boolean
         */
        private boolean isItem(int position) {
            return mAdapter.getItemViewType(position) == 0;
        }
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalDy tracks the negated scroll distance from the start, so scrolling down
                // 30px and then up 30px brings it back to 0.
                totalDy = totalDy - dy;

                // Any downward scroll shows the label; it is hidden again only when totalDy
                // returns exactly to 0, that is, when the list is back at its starting offset.
                if (dy > 0) {
                    catalog.setVisibility(View.VISIBLE);
                } else if (totalDy == 0) {
                    //已经到顶部
                    catalog.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Running sum used only by the listener above; it is never reset when the list is rebound.
     */
    private int totalDy = 0;
}
