/*
 * Shows goods search results for a keyword received through the intent and pages in more results
 * on demand. initData reads the keyword and id list, fills et_search and fires the first
 * SearchPresenter request. The presenter answers through update, which copies the model's list
 * into goodBeanList and builds the adapter once. The adapter later posts message 0 to handler to
 * ask for the next page. Tapping the search field or cancel calls goBack.
 */
package com.ellanor.sudian.ui.sucai;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.StatusBarUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class TjGoodsearchActivity extends BaseLangActivity<SearchPresenter> {
    @BindView(R.id.lv_tjgood)
    RecyclerView lv_tjgood;
    @BindView(R.id.et_search)
    TextView et_search;
    /**
     * The same sort and order values go out with the first request and with every next-page
     * request. Nothing in this class changes them.
     */
    private String sort = "zh";
    private String order = "";
    private String key;
    /**
     * Comes from the "goodBeanIdList" extra and is handed to the adapter when the adapter is
     * built. It stays null if the intent lacks that extra.
     */
    private ArrayList<String> goodIdList;
    /**
     * The adapter holds this same list instance, so update refills it in place with clear and
     * addAll. Replacing the field with a new list would leave the adapter showing stale data.
     */
    private List<GoodBean> goodBeanList = new ArrayList<>();
    private GoCommonGoodAdapter scGoodAdapter;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.m_statusBar)
    View mStatusBar;

    @Override
    public void initView() {
        initLoading();
        // The spacer stays hidden on older releases. On KitKat and later the status bar is made
        // translucent, so the spacer is sized to the status bar height and painted white to keep
        // content from sliding under it.
        mStatusBar.setVisibility(View.GONE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            StatusBarUtils.translateStatusBar(TjGoodsearchActivity.this);
            mStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusHeight(TjGoodsearchActivity.this);
            mStatusBar.setLayoutParams(layoutParams);
            mStatusBar.setBackgroundResource(R.color.colorWhite);
            StatusBarUtils.setTextColorStatusBar(TjGoodsearchActivity.this,true);
        }

        // The empty-result view is set up once here. update decides its visibility after each
        // response.
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("抱歉，搜不到您想要的结果");
        iv_no_data.setImageResource(R.mipmap.order_no_data);

        lv_tjgood.addItemDecoration(new MyItemDecoration(this));
        lv_tjgood.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this,SearchModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent != null){
            // key may be null or empty, and et_search simply shows whatever it holds.
            key = intent.getStringExtra("key");
            goodIdList = (ArrayList<String>) intent.getSerializableExtra("goodBeanIdList");
        }
        et_search.setText(key);
        showWaitDialog();
        Map<String,Object> param = new HashMap<>();
        // The "name" filter is sent only for a non-empty keyword, so an empty key requests results
        // with no name filter. The trailing false marks this as the first request, while the
        // handler passes true.
        if(!BBCUtil.isEmpty(key)){
            param.put("name",key);//keywords
        }
        presenter.reqSolrByParam(param,sort,order,false);
    }

    @OnClick(R.id.tv_cancel)
    public void clickCancel(){
        goBack();
    }

    @OnClick(R.id.et_search)
    public void clickSearch(){
        goBack();
    }

    @Override
    public void update(Observable observable,Object arg) {
        // update ignores any other notification tag. On each result it shows exactly what the
        // model holds, replacing the earlier contents.
        if("reqSolrByParam".equals(arg)){
            goodBeanList.clear();
            goodBeanList.addAll(presenter.model.getGoodBeanList());
            // The adapter is built lazily on the first result and given handler, which it uses to
            // ask for more pages. Later results only trigger notifyDataSetChanged.
            if(scGoodAdapter == null){
                scGoodAdapter = new GoCommonGoodAdapter(this,goodBeanList,handler,0,11);
                scGoodAdapter.setGoodIdList(goodIdList);
                scGoodAdapter.setFromPublishGood(true);
                lv_tjgood.setAdapter(scGoodAdapter);
            }else{
                scGoodAdapter.notifyDataSetChanged();
            }
            // For example, an empty model list hides the recycler content and shows rl_nodata with
            // the sorry message.
            if(goodBeanList.size() > 0){
                rl_nodata.setVisibility(View.GONE);
            }else {
                rl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
    }

    /**
     * 处理上拉加载更多数据
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            // message.what 0 fetches the next page only while presenter.haveMore is true, and
            // other messages are ignored. The params are rebuilt the same way as in initData, so
            // each page uses the same keyword.
            if(message.what == 0 && presenter.haveMore){
                Map<String,Object> params = new HashMap<>();
                if(!BBCUtil.isEmpty(key)){
                    params.put("name",key);
                }
                presenter.reqSolrByParam(params,sort,order,true);
            }
            super.handleMessage(message);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_tj_goodsearch;
    }
}
