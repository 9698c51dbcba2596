/*
 * Lists the goods of one top category, with one CategoryFragment for the whole category and one
 * for each of its third-level categories, under a shared sort bar. initData reads the top id from
 * the intent and asks the presenter for the category tree. The "reqCategoryTopAndThree"
 * notification then finds that top category and builds the tabs. A tap on the sort bar restyles
 * the bar and sends the same sort key and order to every fragment. Sorting before the tree arrives
 * changes only the bar, because fragments is still null then.
 */
package com.ellanor.sudian.ui.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ahtrun.mytablayout.CommonTablayout;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.model.local.CategoryModel;
import com.ellanor.sudian.presenter.CategoryPresenter;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;
import java.util.Observable;

/**
 * 分类商品列表: the goods of one top category (extra "oneId"), one CategoryFragment for the whole
 * category and one per third-level category, with the sort bar over them. A category tapped in a
 * category grid (extra "categoryId") opens on its own tab.
 */
public class CategoryProductLsitActivity extends BaseLangActivity<CategoryPresenter> {

    private CommonTablayout tabCategory;
    private TextView tvHotSale;
    private TextView tvProfit;
    private TextView tvUpNew;
    private TextView tvOrderPrice;
    private ImageView ivArrowUp;
    private ImageView ivArrowDown;

    /**
     * Stays 0 when the "oneId" extra is missing or not numeric, so the lookup in update matches
     * only a category whose id is 0.
     */
    private long oneId;
    /**
     * Defaults to 0 when absent; initFragments opens on the third-level tab whose id equals it,
     * otherwise on the first tab.
     */
    private long categoryId;
    private String categoryName;
    /**
     * Holds the "全部" fragment at index 0 and one fragment per third-level category after it.
     */
    private CategoryFragment[] fragments;
    /**
     * Flipped by each price tap and reset to false by any other sort, so the first price tap after
     * another sort always yields order "1".
     */
    private boolean upPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_product_list;
    }

    @Override
    public void initView() {
        initLoading();
        tabCategory = (CommonTablayout) findViewById(R.id.tab_category);
        tvHotSale = (TextView) findViewById(R.id.tv_hot_sale);
        tvProfit = (TextView) findViewById(R.id.tv_profit);
        tvUpNew = (TextView) findViewById(R.id.tv_up_new);
        tvOrderPrice = (TextView) findViewById(R.id.tv_order_price);
        ivArrowUp = (ImageView) findViewById(R.id.iv_arrow_up);
        ivArrowDown = (ImageView) findViewById(R.id.iv_arrow_down);
        // The profit sort is offered only when BBCUtil.ifBillVip is true.
        tvProfit.setVisibility(BBCUtil.ifBillVip(this) ? View.VISIBLE : View.GONE);
        // Bold at start to match how sortBy styles tvUpNew when it is the selected sort.
        tvUpNew.getPaint().setFakeBoldText(true);
        View.OnClickListener sortListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortBy(v);
            }
        };
        tvHotSale.setOnClickListener(sortListener);
        tvProfit.setOnClickListener(sortListener);
        tvUpNew.setOnClickListener(sortListener);
        // The price sort listens on the ll_price container, not on tvOrderPrice, so sortBy matches
        // that container's id.
        findViewById(R.id.ll_price).setOnClickListener(sortListener);
    }

    @Override
    public void initPresenter() {
        presenter = new CategoryPresenter(this, CategoryModel.class);
    }

    @Override
    public void initData() {
        // callers give the id as a String (links) or as a number (coupons)
        Object id = getIntent().getExtras() != null ? getIntent().getExtras().get("oneId") : null;
        // toString copes with both String and numeric extras. For example, "12" or 12L gives 12,
        // while "abc" leaves oneId at 0.
        if (id != null && !BBCUtil.isEmpty(id.toString()) && BaseLangUtil.isNumericStr(id.toString())) {
            oneId = Long.parseLong(id.toString());
        }
        categoryName = getIntent().getStringExtra("categoryName");
        categoryId = getIntent().getLongExtra("categoryId", 0L);
        // "分类" is only a placeholder; initFragments replaces it with the category's own name when
        // the caller gave none.
        initTitleBar(true, BBCUtil.isEmpty(categoryName) ? "分类" : categoryName, R.mipmap.search_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CategoryProductLsitActivity.this, SearchActivity.class);
                ActivityUtil.getInstance().start(CategoryProductLsitActivity.this, intent);
            }
        });
        showWaitDialog();
        presenter.reqCategoryTopAndThree();
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqCategoryTopAndThree".equals(arg)) {
            Category category = null;
            List<Category> list = presenter.model.getCategoryList();
            if (list != null) {
                for (Category item : list) {
                    // If no id matches, category stays null and initFragments builds only the "全部"
                    // tab.
                    if (item.getId() == oneId) {
                        category = item;
                        break;
                    }
                }
            }
            initFragments(category);
        }
    }

    private void initFragments(Category category) {
        List<Category> threeList = category != null ? category.getThreeCategoryList() : null;
        int len = threeList != null ? threeList.size() : 0;
        // A name passed by the caller takes priority over the name from the server.
        if (category != null && BBCUtil.isEmpty(categoryName)) {
            initTitleBar(true, category.getCategoryName());
        }
        // One slot more than the number of children. For example, 3 third-level categories give 4
        // fragments, and tab i reads threeList[i - 1].
        fragments = new CategoryFragment[len + 1];
        int selected = 0;
        String[] titles = new String[fragments.length];
        for (int i = 0; i < fragments.length; i++) {
            Bundle bundle = new Bundle();
            if (i == 0) {
                titles[i] = "全部";
                bundle.putLong("id", oneId);
                bundle.putBoolean("isAll", true);
            } else {
                titles[i] = threeList.get(i - 1).getCategoryName();
                bundle.putLong("id", threeList.get(i - 1).getId());
                bundle.putBoolean("isAll", false);
                // If categoryId occurs more than once, the last match is the tab that gets
                // selected.
                if (threeList.get(i - 1).getId() == categoryId) {
                    selected = i;
                }
            }
            fragments[i] = new CategoryFragment();
            fragments[i].setArguments(bundle);
        }
        tabCategory.init(0, fragments, titles, getSupportFragmentManager());
        tabCategory.reflex2(this);
        // With no children, the tab strip is hidden and only the whole-category fragment shows.
        if (len == 0) {
            tabCategory.hiddenTab();
        }
        tabCategory.select(selected);
    }

    /**
     * Maps the tapped view to a sort key and an order. Example: the first price tap sets upPrice
     * true and sends "1" with a red up arrow; the next tap sends "2" with a red down arrow.
     */
    private void sortBy(View view) {
        TextView selected;
        String sort;
        String order;
        if (view.getId() == R.id.ll_price) {
            selected = tvOrderPrice;
            upPrice = !upPrice;
            sort = "price";
            order = upPrice ? "1" : "2";
        } else if (view.getId() == R.id.tv_hot_sale) {
            selected = tvHotSale;
            upPrice = false;
            sort = "xl";
            order = "2";
        } else if (view.getId() == R.id.tv_profit) {
            selected = tvProfit;
            upPrice = false;
            sort = "profit";
            order = "2";
        } else {
            selected = tvUpNew;
            upPrice = false;
            sort = "zh";
            order = "";
        }
        // Only the selected sort is shown red and bold; the other entries return to black and
        // normal weight.
        for (TextView tv : new TextView[]{tvHotSale, tvProfit, tvUpNew, tvOrderPrice}) {
            tv.setTextColor(getResources().getColor(tv == selected ? R.color.colorRedMain : R.color.colorBlackText3));
            tv.getPaint().setFakeBoldText(tv == selected);
        }
        boolean byPrice = selected == tvOrderPrice;
        // Both arrows stay black unless price is the active sort.
        ivArrowUp.setImageResource(byPrice && upPrice ? R.mipmap.order_red_up : R.mipmap.order_black_up);
        ivArrowDown.setImageResource(byPrice && !upPrice ? R.mipmap.order_red_down : R.mipmap.order_black_down);
        if (fragments != null) {
            for (CategoryFragment fragment : fragments) {
                // Every fragment receives the same sort, including tabs that are not on screen.
                fragment.refreshData(sort, order);
            }
        }
    }
}
