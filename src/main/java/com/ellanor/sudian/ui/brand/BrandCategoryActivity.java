/*
 * Loads brands through SearchPresenter and shows them in a grid. initData sends the request behind
 * a wait dialog. update copies the answer into the activity's own brandList when the tag is
 * "reqBrandList". The inner BrandAdapter reads only that list. The same list also decides the
 * empty view and the id handed to the detail screen.
 */
package com.ellanor.sudian.ui.brand;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Brand;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 品牌列表: the brands of a top category (extra "oneId", all brands without it); a tap opens the
 * brand's page.
 */
public class BrandCategoryActivity extends BaseLangActivity<SearchPresenter> {

    private GridView gvBrand;
    private View rlNodata;
    /**
     * The adapter and the click handler both read this list rather than the model's, so a tapped
     * position matches what the grid shows.
     */
    private List<Brand> brandList = new ArrayList<>();
    private BrandAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_category;
    }

    @Override
    public void initView() {
        initTitleBar(true, "品牌");
        initLoading();
        gvBrand = (GridView) findViewById(R.id.gv_brand);
        rlNodata = findViewById(R.id.rl_nodata);
        adapter = new BrandAdapter();
        gvBrand.setAdapter(adapter);
        gvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BrandCategoryActivity.this, BrandDetialActivity.class);
                // BrandDetialActivity reads this "id" extra with getLongExtra and a default of 0.
                intent.putExtra("id", brandList.get(position).getId());
                ActivityUtil.getInstance().start(BrandCategoryActivity.this, intent);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, SearchModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        // A missing "oneId" extra is sent as 0.
        presenter.reqBrandList(getIntent().getLongExtra("oneId", 0));
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqBrandList".equals(arg)) {
            // Clearing first keeps a repeated notification from doubling the list. A null list
            // from the model leaves the grid empty.
            brandList.clear();
            if (presenter.model.getBrandList() != null) {
                brandList.addAll(presenter.model.getBrandList());
            }
            adapter.notifyDataSetChanged();
            // The no-data view shows whenever the copied list is empty.
            rlNodata.setVisibility(brandList.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    private class BrandAdapter extends BaseAdapter {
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
            // The position serves as the item id, since items carry no stable id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A cell is inflated only when the grid offers no recycled view. A recycled cell has
            // its logo and name overwritten for the new position.
            if (convertView == null) {
                convertView = View.inflate(BrandCategoryActivity.this, R.layout.item_brand_category, null);
            }
            Brand brand = brandList.get(position);
            ImageLoadUtils.doLoadImageUrl((ImageView) convertView.findViewById(R.id.iv_brand_logo), brand.getBrandLogo());
            ((TextView) convertView.findViewById(R.id.tv_brand_name)).setText(brand.getBrandName());
            return convertView;
        }
    }
}
