/*
 * Runs the points-shop screen: a header shows the user's point total and sign-in state, and a
 * two-column list shows either coupons or goods to exchange. initData fires requests through
 * ScorePresenter, and the results come back to update as a string key. Each key refreshes the
 * header, swaps the content of the single shared adapter, or triggers follow-up requests. The tab
 * handlers and the sign-in click issue further requests the same way. dhType records the selected
 * tab so that tapping the current tab again does nothing.
 */
package com.ellanor.sudian.go.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.score.ScoreShopAdapter;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.go.ScoreModel;
import com.ellanor.sudian.model.go.ScoreShopBean;
import com.ellanor.sudian.presenter.go.ScorePresenter;
import com.ellanor.sudian.ui.widget.recyclelayout.MyStaggeredGridLayoutManager;
import com.ellanor.sudian.util.BBCUtil;
import com.yan.pullrefreshlayout.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class ScoreShopActivity extends BaseLangActivity<ScorePresenter>{
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.tv_tab_yhq)
    TextView tv_tab_yhq;
    @BindView(R.id.line_tab1)
    View line_tab1;
    @BindView(R.id.tv_tab_sp)
    TextView tv_tab_sp;
    @BindView(R.id.line_tab2)
    View line_tab2;

    @BindView(R.id.iv_score_qd)
    ImageView iv_score_qd;
    @BindView(R.id.tv_score_qd)
    TextView tv_score_qd;
    @BindView(R.id.tv_myjf)
    TextView tv_myjf;
    @BindView(R.id.tv_mrkl_tip)
    TextView tv_mrkl_tip;
    @BindView(R.id.tv_mrkl)
    TextView tv_mrkl;
    @BindView(R.id.tv_lxqd)
    TextView tv_lxqd;

    @BindView(R.id.rv_scoreshop)
    RecyclerView rv_scoreshop;

    @BindView(R.id.tv_score_toptip)
    TextView tv_score_toptip;

    @BindView(R.id.pr_refreshLayout)
    PullRefreshLayout pr_refreshLayout;
    @BindView(R.id.iv_bottom_tip)
    ImageView iv_bottom_tip;
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;

    /**
     * Created by whichever list result arrives first and then reused for both tabs; each later
     * result replaces its list and its dhType and calls notifyDataSetChanged.
     */
    private ScoreShopAdapter scoreShopAdapter;
    /**
     * Latest header data from the reqScoreShop result; it is null until that result arrives, and
     * while it is null clickScoreQd ignores taps.
     */
    private ScoreShopBean scoreShopBean;
    /**
     * Starts on the coupon tab to match the coupon request in initData, so clickTabYhq does
     * nothing until the goods tab has been chosen once.
     */
    private int dhType = TYPE_DH_COUPON;
    public static final int TYPE_DH_COUPON = 0;//兑换优惠券
    public static final int TYPE_DH_GOOD = 1;//兑换商品
    /**
     * Cleared by the first coupon list result. Only if that first list is empty does the screen
     * switch to the goods tab.
     */
    private boolean ifFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_score_shop;
    }
    public void initView(){
        initLoading();
        initTitleBar(true, "积分商城", "积分明细", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ScoreShopActivity.this,ScoreDetialActivity.class);
                ActivityUtil.getInstance().start(ScoreShopActivity.this,intent);
            }
        });
        //沉浸式状态栏
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            StatusBarUtils.translateStatusBar(this);
            StatusBarUtils.setTextColorStatusBar(this,true);
        }
        // On API 21 and later the translucent flag set just above is cleared again, and the window
        // draws the bar itself in a transparent colour instead; because this block runs second,
        // its settings are the ones that hold on those devices.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 设置背景颜色为透明色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }


        // The empty view is set up once here; update only toggles the visibility of rl_nodata
        // afterwards.
        rl_nodata.setBackgroundResource(R.color.colorBackGroud);
        tv_no_data.setVisibility(View.VISIBLE);
        iv_no_data.setImageResource(R.mipmap.icon_no_jifen_def);


        // Vertical staggered grid with two columns.
        MyStaggeredGridLayoutManager layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_scoreshop.setLayoutManager(layoutManager);

        // Stays hidden unless a reqScoreShop result carries a non-empty tip.
        tv_score_toptip.setVisibility(View.GONE);

        initLoadMore();
    }
    public void initPresenter(){
        presenter=new ScorePresenter(this,ScoreModel.class);
    }

    /**
     * Shows the wait dialog, then requests the header data and the coupon list; neither result is
     * handled here, since both arrive later through update.
     */
    public void initData(){
        showWaitDialog();
        presenter.reqScoreShop();
        presenter.reqScoreCouponList(false);
    }

    /**
     * Dispatches on the string key the presenter passes as data and ignores unknown keys. For
     * either list key, the fresh model list replaces the adapter's data, and the no-data view
     * shows only when that list is empty.
     */
    @Override
    public void update(Observable observable, Object data) {
        if ("reqScoreCouponList".equals(data)) {
            List<Coupon> couponList = presenter.model.getCouponList();
            if(scoreShopAdapter==null){
                scoreShopAdapter=new ScoreShopAdapter(this,presenter);
                scoreShopAdapter.setCouponList(couponList);
                scoreShopAdapter.setDhType(TYPE_DH_COUPON);
                rv_scoreshop.setAdapter(scoreShopAdapter);
            }else{
                scoreShopAdapter.setCouponList(couponList);
                scoreShopAdapter.setDhType(TYPE_DH_COUPON);
                scoreShopAdapter.notifyDataSetChanged();
            }
            // Example: the first coupon result has 0 items, so ifFirst is true; it is set to false
            // and clickTabSp requests goods. If the user later taps back to coupons and again gets
            // 0 items, the empty view is shown instead.
            if(couponList.size()>0){
                ifFirst=false;
                rl_nodata.setVisibility(View.GONE);
            }else{
                // If the first coupon result is empty the screen jumps to the goods tab instead of
                // showing the empty view. Later empty results show the empty view.
                if(ifFirst){
                    ifFirst=false;
                    clickTabSp();
                }else{
                    rl_nodata.setVisibility(View.VISIBLE);
                }
            }
        } else if ("reqScoreGoodList".equals(data)) {
            List<GoodBean> goodList = presenter.model.getGoodList();
            if(scoreShopAdapter==null){
                scoreShopAdapter=new ScoreShopAdapter(this,presenter);
                scoreShopAdapter.setGoodBeanList(goodList);
                scoreShopAdapter.setDhType(TYPE_DH_GOOD);
                rv_scoreshop.setAdapter(scoreShopAdapter);
            }else{
                scoreShopAdapter.setGoodBeanList(goodList);
                scoreShopAdapter.setDhType(TYPE_DH_GOOD);
                scoreShopAdapter.notifyDataSetChanged();
            }
            if(goodList.size()>0){
                rl_nodata.setVisibility(View.GONE);
            }else{
                rl_nodata.setVisibility(View.VISIBLE);
            }
        } else if ("reqScoreShop".equals(data)) {
            // With a null bean only the point total is touched, and it is set to 0; the tip and
            // sign-in row keep whatever they showed before.
            scoreShopBean = presenter.model.getMyScore();
            if(scoreShopBean!=null){
                // Concatenation with an empty string turns the value into text for setText.
                tv_myjf.setText(""+scoreShopBean.getUserTotalIntegral());
                if(!BBCUtil.isEmpty(scoreShopBean.getContinuesTips())){
                    tv_score_toptip.setVisibility(View.VISIBLE);
                    tv_score_toptip.setText(scoreShopBean.getContinuesTips());
                }else{
                    tv_score_toptip.setVisibility(View.GONE);
                }

                // Signed today gives the checked icon, normal-weight text and the tomorrow tip.
                // Otherwise the row shows the unchecked icon, bold text and the today tip.
                if(scoreShopBean.isIfTodayHavSigned()){
                    iv_score_qd.setImageResource(R.mipmap.icon_qd);
                    tv_score_qd.setText("已签到");
                    tv_score_qd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_mrkl_tip.setText("明日可领");
                }else{
                    iv_score_qd.setImageResource(R.mipmap.icon_unqd);
                    tv_score_qd.setText("签到");
                    tv_score_qd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_mrkl_tip.setText("今日可领");
                }
                tv_mrkl.setText(""+scoreShopBean.getSignIntegral());
                tv_lxqd.setText(""+scoreShopBean.getSignedDayNum());
            }else{
                tv_myjf.setText("0");
            }
        } else if ("reqScoreChangeCoupon".equals(data)) {
            // After an exchange, both the point total and the coupon list are reloaded; the coupon
            // result also sets the adapter back to TYPE_DH_COUPON.
            ToastUtil.show(this,"兑换成功");
            presenter.reqScoreShop();
            presenter.reqScoreCouponList(false);
        }else if ("reqScoreSinged".equals(data)) {
            // After signing in only the header is reloaded, and the sign-in row then follows the
            // new isIfTodayHavSigned value.
            presenter.reqScoreShop();
        }
    }

    @OnClick(R.id.rl_score_qd)
    public void clickScoreQd(){
        // Taps before the header data has loaded do nothing, and so do taps once today's sign-in
        // is recorded; only an unsigned state sends reqScoreSinged.
        if(scoreShopBean==null){
            return;
        }
        if(!scoreShopBean.isIfTodayHavSigned()){
            showWaitDialog();
            presenter.reqScoreSinged();
        }
    }


    @OnClick(R.id.rl_tab_yhq)
    public void clickTabYhq(){
        // Returning early on the selected tab keeps a repeated tap from sending another request.
        if(dhType==TYPE_DH_COUPON){
            return;
        }
        dhType=TYPE_DH_COUPON;
        tv_no_data.setText("兑换商品正在筹划中，敬请期待");
        // The selected tab gets red text and a visible underline, and the other tab gets black
        // text with its underline hidden.
        tv_tab_yhq.setTextColor(getResources().getColor(R.color.colorRedMain));
        line_tab1.setVisibility(View.VISIBLE);
        tv_tab_sp.setTextColor(getResources().getColor(R.color.colorBlackText));
        line_tab2.setVisibility(View.GONE);
        showWaitDialog();
        presenter.reqScoreCouponList(false);
    }
    @OnClick(R.id.rl_tab_sp)
    public void clickTabSp(){
        // update also calls this when the first coupon list is empty; dhType is still
        // TYPE_DH_COUPON at that point, so the switch goes ahead.
        if(dhType==TYPE_DH_GOOD){
            return;
        }
        dhType=TYPE_DH_GOOD;
        tv_no_data.setText("兑换商品正在筹划中，敬请期待");
        tv_tab_yhq.setTextColor(getResources().getColor(R.color.colorBlackText));
        line_tab1.setVisibility(View.GONE);
        tv_tab_sp.setTextColor(getResources().getColor(R.color.colorRedMain));
        line_tab2.setVisibility(View.VISIBLE);
        showWaitDialog();
        // The result returns through update under the reqScoreGoodList key.
        presenter.reqScoreGoodList(false);
    }

    /**
     * Pull-up only refreshes the footer from presenter.haveMore and ends the loading state; no
     * further page is requested here.
     */
    public void initLoadMore() {
        pr_refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoading() {
                if (presenter.haveMore) {
                    // The footer change and loadMoreComplete are posted to the layout, so they run
                    // on a later pass of the UI thread instead of inside the onLoading callback.
                    pr_refreshLayout.post(new Runnable() {
                        @Override public void run() {
                            tv_bottom_tip.setText("上拉加载更多");
                            iv_bottom_tip.setVisibility(View.VISIBLE);
                            iv_bottom_tip.setImageResource(R.mipmap.pullup);
                            pr_refreshLayout.loadMoreComplete();
                        }
                    });
                } else {
                    pr_refreshLayout.post(new Runnable() {
                        @Override public void run() {
                            tv_bottom_tip.setText("更多商品正在筹划中，敬请期待～");
                            iv_bottom_tip.setVisibility(View.GONE);
                            pr_refreshLayout.loadMoreComplete();
                        }
                    });
                }
            }

            @Override
            public void onRefresh() {

            }
        });
    }


    public List<GoodBean> getGoodBeanList(){
        // Builds nine GoodBean objects that carry only a goods id: the first gets one id and the
        // other eight share another.
        List<GoodBean> goodBeanList=new ArrayList<>();
        for(int i=0;i<9;i++){
            GoodBean goodBean=new GoodBean();
            if(i==0){
                goodBean.setGoodsId("266199820002511");
            }else{
                goodBean.setGoodsId("266018230000584");
            }
            goodBeanList.add(goodBean);
        }
        return goodBeanList;
    }


}
