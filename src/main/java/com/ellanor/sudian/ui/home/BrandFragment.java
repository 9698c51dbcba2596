/*
 * Loads all brands with reqBrandList(0) and shows their names in a plain text list. A tap opens
 * the brand detail page with that brand's id, and the search bar opens the search page. Touching a
 * letter on the side bar selects the first brand whose upper-cased name starts with that letter.
 * update copies the model's list into this fragment's own brandList, which the adapter and both
 * listeners read, so clearing and refilling it before notifying keeps them in step.
 */
package com.ellanor.sudian.ui.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Brand;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.brand.BrandDetialActivity;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.widget.PinnedSectionListView;
import com.ellanor.sudian.ui.widget.pysortlist.SideBar;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Earlier brand tab: all brands in a list with a letter bar that jumps to the first brand of a
 * letter.
 */
public class BrandFragment extends BaseLangFragment<SearchPresenter> {
    @BindView(R.id.fl_content)
    FrameLayout frameLayout;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.lv_brand_list)
    PinnedSectionListView pinnedSectionListView;

    /**
     * Owned by this fragment and refilled on every reply but never replaced, so the adapter and
     * listeners always read the same list object.
     */
    private List<Brand> brandList = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand;
    }

    @Override
    public void initView() {
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return brandList.size();
            }

            @Override
            public Object getItem(int position) {
                return brandList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused only when it is a TextView, otherwise a new one is
                // built; padding, colour and text are set every time.
                TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
                int pad = (int) activity.getResources().getDimension(R.dimen.design_10dp);
                textView.setPadding(pad, pad, pad, pad);
                textView.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
                textView.setText(brandList.get(position).getBrandName());
                return textView;
            }
        };
        pinnedSectionListView.setAdapter(adapter);
        pinnedSectionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, BrandDetialActivity.class);
                intent.putExtra("id", brandList.get(position).getId());
                ActivityUtil.getInstance().start(activity, intent);
            }
        });
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // Scans from the top, so the first match wins, and a letter with no match leaves
                // the list where it is; for example, "B" over "apple", "banana" selects index 1
                // because "BANANA" starts with "B".
                for (int i = 0; i < brandList.size(); i++) {
                    String name = brandList.get(i).getBrandName();
                    // Empty names are skipped, and the name is upper-cased before the compare; the
                    // letter itself is used as given.
                    if (!BBCUtil.isEmpty(name) && name.toUpperCase().startsWith(letter)) {
                        pinnedSectionListView.setSelection(i);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, activity, SearchModel.class);
    }

    @Override
    public void initData() {
        presenter.reqBrandList(0);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqBrandList".equals(arg)) {
            brandList.clear();
            // A null model list leaves the shown list empty.
            if (presenter.model.getBrandList() != null) {
                brandList.addAll(presenter.model.getBrandList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_search)
    public void goSearchBrand() {
        Intent intent = new Intent(activity, SearchActivity.class);
        ActivityUtil.getInstance().start(activity, intent);
    }
}
