/*
 * Shows the goods of one category in a pull-to-refresh list, and turns a pull past either end of
 * the list into a move to the previous or next category page through ClassNextI. initView reads
 * the category and page position from the arguments, initData asks CategoryPresenter for the
 * goods, and update handles each named presenter result by filling the adapter, opening dialogs,
 * changing cart counts or starting settlement. One handler serves the delayed pull messages and is
 * also handed to the goods adapter, along with action codes that carry a GoodSku, a goods id or a
 * list position. showSelect builds a chip panel that reports a picked category through
 * ClassSelectI.
 */
package com.ellanor.sudian.ui.brand;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.ListViewGoCommonGoodAdapter;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.CategoryModel;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.myinterface.ClassNextI;
import com.ellanor.sudian.myinterface.ClassSelectI;
import com.ellanor.sudian.presenter.CategoryPresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.PredicateLayout;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class ClassifyCategoryFragment extends BaseLangFragment<CategoryPresenter>{

    @BindView(R.id.pull_to_refersh)
    PullToRefreshListView pullToRefreshListView;

    @BindView(R.id.ll_content)
    RelativeLayout ll_content;

    @BindView(R.id.ll_select_content)
    LinearLayout ll_select_content;

    @BindView(R.id.pl_list)
    PredicateLayout plList;

    /**
     * Category whose id is sent as the threeCategory filter in every goods request.
     */
    private Category category;
    /**
     * Created on the first reqSolrByParam result and null before that, which is why update and the
     * handler check it before use.
     */
    private ListViewGoCommonGoodAdapter adapter;
    /**
     * Inner list of the pull-to-refresh widget, assigned in initView; goTop checks it for null
     * because it may run before that.
     */
    ListView lvClass;
    /**
     * Page position among the sibling pages, which decides the allowed pull directions and whether
     * a pull moves to another page or shows a toast; initView falls back to 1, a middle page, when
     * the argument is missing.
     */
    private int index = 0;

    private ClassNextI classNextI;
    private ClassSelectI classSelectI;

    public void setClassSelectI(ClassSelectI classSelectI) {
        this.classSelectI = classSelectI;
    }

    public void setClassNextI(ClassNextI classNextI) {
        this.classNextI = classNextI;
    }

    /**
     * Posts the jump to the first row 200 ms later on the fragment handler, and skips it when the
     * list is not bound yet.
     */
    public void goTop(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lvClass != null){
                    lvClass.setSelection(0);
                }
            }
        },200);
    }

    /**
     * Rebuilds the chip panel from scratch on each call: old chips are removed, 10dp gaps are set
     * and one TextView is added per category before the panel is shown; the index parameter hides
     * the field of the same name.
     */
    public void showSelect(List<Category> list, final int index){
        plList.removeAllViews();
        plList.setDividerCol((int) activity.getResources().getDimension(R.dimen.design_10dp));
        plList.setDividerLine((int) activity.getResources().getDimension(R.dimen.design_10dp));

        for (int i = 0; i< list.size(); i++){
            TextView textView = new TextView(activity);
            textView.setText(list.get(i).getCategoryName());
            textView.setClickable(true);
            textView.setTextSize(14);
            textView.setPadding((int) activity.getResources().getDimension(R.dimen.design_10dp),
                    (int) activity.getResources().getDimension(R.dimen.view_toview),
                    (int) activity.getResources().getDimension(R.dimen.view_15dp),
                    (int) activity.getResources().getDimension(R.dimen.view_toview));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(params);
            // Only the chip at index gets the red, bold, pressed style, so an index outside the
            // list leaves every chip in the normal style.
            if (index == i){
                textView.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
                textView.getPaint().setFakeBoldText(true);
                textView.setBackgroundResource(R.drawable.bg_class_tab_pressed);
            }else {
                textView.getPaint().setFakeBoldText(false);
                textView.setTextColor(activity.getResources().getColor(R.color.colorGreyText3));
                textView.setBackgroundResource(R.drawable.bg_class_tab_normal);
            }
            // The position goes into the tag because the changing loop variable cannot be captured
            // by the listener.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index1 = (int)(v.getTag());
                    // Clicking the chip that is already selected reports nothing but still closes
                    // the panel.
                    if (index1 != index && classSelectI != null){
                        classSelectI.setPos(index1);
                    }
                    hideSelect();
                }
            });
            plList.addView(textView);

        }

        ll_select_content.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.view_other)
    public void hideSelect(){
        // Guards against calls after unbind has cleared the view; the listener is told to dismiss
        // only when the panel exists.
        if (ll_select_content != null){
            ll_select_content.setVisibility(View.GONE);
            if (classSelectI != null){
                classSelectI.dissDialog();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_category;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null){
            category = (Category) bundle.getSerializable("threeCategory");
            index = bundle.getInt("index",1); // 0 最上页，-1 最下页 其他中间页
        }
        lvClass = pullToRefreshListView.getRefreshableView();
        lvClass.setDividerHeight(0);
        lvClass.setVerticalScrollBarEnabled(false);
        // Doubling the default friction makes a fling stop twice as fast.
        lvClass.setFriction(ViewConfiguration.getScrollFriction() * 2);

        // Non-first pages start with only the pull from the top; the first page starts with no
        // pull at all, and handler case 0 opens more directions once nothing is left to load.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        if (index == 0){
            pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }

        // The first flag pair targets the top loading layout and the second the bottom one, so
        // each gets its own label for all three states.
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉浏览更多");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("下拉浏览更多");
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("下拉浏览更多");
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉浏览更多");
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("上拉浏览更多");
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("上拉浏览更多");

        // Pulls load no data here; they post message 2 for down or 1 for up after 500 ms, and the
        // handler then ends the refresh and changes page.
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                handler.sendEmptyMessageDelayed(2,500);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                handler.sendEmptyMessageDelayed(1,500);
            }

            @Override
            public void onPullUpStart(boolean isOverScrollAble) {
                Log.i("0.0","onPullUpStart");
            }

        });
    }

    @Override
    public void initPresenter() {
        presenter = new CategoryPresenter(this, activity, CategoryModel.class);

    }

    @Override
    public void initData() {
        refreshData();
    }


    @Override
    public void update(Observable observable, Object data) {
        // The presenter names the finished request with a string; keys that match no branch are
        // ignored.
        if ("reqSolrByParam".equals(data)) {
            if (adapter == null){
                adapter = new ListViewGoCommonGoodAdapter(activity,presenter.model.getGoodBeanList(),handler,0,12);
                lvClass.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        } else if ("getProductInfo".equals(data)) {
            boolean ifSingleSku = presenter.model.isIfSingleSku();
            int btnFlag = presenter.model.getBtnFlag();

            if (adapter != null){
                adapter.getCommonGoodAdapter().showGroupDialog(presenter.model.getProduct(), btnFlag, ifSingleSku);
            }
        } else if ("addToCart".equals(data)) {
            // The model's count is added to the item's cart count, and the toast shows only for a
            // positive count; for example, a count of 2 and a change of -1 gives 1 with no toast.
            int position = presenter.model.getPostion();
            int num = presenter.model.getAddOrSubNum();
            if (num > 0){
                ToastUtil.show(activity, "加入购物车成功");
            }
            if (adapter != null){
                GoodBean goodBean = adapter.getItem(position);
                goodBean.setCartNum(goodBean.getCartNum() + num);
                adapter.notifyDataSetChanged();
            }
            SDJumpUtil.refreshHomeDataIndex(3);

        } else if ("reqCheckStock".equals(data)) {
            // Closes the wait dialog opened by handler case 98, then opens settlement with the
            // checked sku list.
            dismissWaitDialog();
            Intent productIntent = new Intent(activity, SettlementActivity.class);
            Bundle productBundle = new Bundle();
            productBundle.putSerializable("skuList",presenter.model.getGoodSkuList());
            productIntent.putExtras(productBundle);
            ActivityUtil.getInstance().start(activity, productIntent);

        }else if ("reqShareInfo".equals(data)) {
            shareBean = presenter.model.getShareBean();
            if (shareBean !=null){
                CommonShareDialog commonShareDialog = new CommonShareDialog(activity,shareBean);
                commonShareDialog.cancelDialog();
                commonShareDialog.shareWx();
            }
        }else if ("reqShareGoodInfo".equals(data)) {
            // profit here is the value stored by handler case 10 before the share request was
            // sent.
            shareBean = presenter.model.getShareBean();
            if (shareBean !=null){
                shareBean.setProfit(profit);

                CommonShareDialog commonShareDialog = new CommonShareDialog(activity,shareBean,profit);
            }
        }
    }

    /**
     * Does nothing until both presenter and activity exist; it sends false as the last argument,
     * where handler case 0 sends true for a follow-up request.
     */
    public void refreshData(){
        if (presenter == null || activity == null){
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("threeCategory",category.getId());
        presenter.reqSolrByParam(map,"","",false);
    }

    /**
     * Holds the latest share result from the model.
     */
    private ShareBean shareBean;
    /**
     * Set by handler case 10 and applied to the share data when reqShareGoodInfo arrives.
     */
    private double profit;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so every
     * case touches views on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:{
                    // While the presenter reports more data, pulls stay limited and the next
                    // request is sent; once none is left, the first page allows only the pull from
                    // the end, the last page only the pull from the start, and middle pages both.
                    if (presenter.haveMore){
                        if (index == 0){
                            pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
                        }else {
                            pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                        Map<String,Object> map = new HashMap<>();
                        map.put("threeCategory",category.getId());
                        presenter.reqSolrByParam(map,"","",true);
                    }else {
                        if (index == 0){
                            pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        }else if (index == -1){
                            pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }else {
                            pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                }
                break;
                case 1:{
                    // The refresh is completed first so the loading layout closes before the page
                    // changes.
                    pullToRefreshListView.onRefreshComplete();
                    if (index == -1){
                        ToastUtil.show(getContext(),"已经到底了");
                    }else {
                        classNextI.goNext();
                    }
                }
                break;
                case 2:{
                    pullToRefreshListView.onRefreshComplete();
                    if (index == 0){
                        ToastUtil.show(getContext(),"已经到顶了");
                    }else {
                        classNextI.goPrevious();
                    }
                }
                break;
                // Closes the adapter dialog and adds the sku in obj to the cart with the quantity
                // in arg1; the addToCart result updates the row in update.
                case 97:{
                    if (adapter != null){
                        adapter.getCommonGoodAdapter().cancelDialog();
                    }
                    activity.showWaitDialog();
                    presenter.addToCart((GoodSku)msg.obj, msg.arg1, false,"");
                }
                break;
                case 98:{
                    if (adapter != null){
                        adapter.getCommonGoodAdapter().cancelDialog();
                    }
                    // Wraps the sku in obj in a one-item list with the quantity from arg1 and an
                    // empty video id for the stock check, whose result opens settlement.
                    ArrayList<GoodSku> skuList = new ArrayList<>();
                    GoodSku sku = (GoodSku) msg.obj;
                    sku.setNum(msg.arg1);
                    sku.setVideoId("");
                    skuList.add(sku);
                    activity.showWaitDialog();
                    presenter.reqCheckStock(skuList,"");
                }
                break;
                case 10:{
                    // The bundle must carry a goodsId, because its string form is sent as the
                    // share request id.
                    Bundle bundle = msg.getData();
                    profit = bundle.getDouble("profit");
                    showWaitDialog();
                    presenter.reqShareInfo(bundle.get("goodsId").toString(),"4");
                }
                break;
                // arg1 is the list position, arg2 the button flag, and obj whether the goods has a
                // single sku. When the position has no item, nothing is requested.
                case 12:{
                    int position = msg.arg1;
                    int btnFlag = msg.arg2;
                    boolean ifSingleSku = (boolean)msg.obj;
                    if (adapter != null){
                        GoodBean goodBean = adapter.getItem(position);
                        if (goodBean == null){
                            // This return leaves handleMessage itself, not just the switch.
                            return;
                        }
                        activity.showWaitDialog();
                        presenter.getProductInfo(goodBean.getGoodsId(), goodBean.getWithinBuyId(), btnFlag, ifSingleSku, position);

                    }
                }
                break;
            }

        }
    };
}
