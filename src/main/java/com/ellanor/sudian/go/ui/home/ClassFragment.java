/*
 * Shows a two-level category browser: a ListView of top-level categories beside a container,
 * R.id.mContainer, that holds one ClassifyTopCategoryFragment per top category. initData asks
 * CategoryPresenter for the category tree, and the answer comes back through update with the tag
 * "reqCategoryTopAndThree", which rebuilds the child fragments and the Category1Adapter. The
 * adapter is given the handler, and a message with what 1 and a position in arg2 swaps that child
 * into the container and records it in currIndex. Child fragments call goNext and goPrevious when
 * they run past their own first or last sub-category. The static jumpClassId lets other code
 * preselect a category either before or after the data loads.
 */
package com.ellanor.sudian.go.ui.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ahtrun.mytablayout.CustomeTablayout;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.Category1Adapter;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.model.local.CategoryModel;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.myinterface.ClassNextI;
import com.ellanor.sudian.presenter.CategoryPresenter;
import com.ellanor.sudian.ui.search.SearchActivity;

import java.util.List;
import java.util.Observable;

public class ClassFragment extends BaseLangFragment<CategoryPresenter> implements ClassNextI {
    @BindView(R.id.lang_ll_back)
    LinearLayout langLlBack;
    @BindView(R.id.lang_iv_right)
    ImageView langIvRight;
    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    private Category1Adapter categoryAdapter;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.lang_top_line)
    View langTopLine;
    @BindView(R.id.lang_tv_title)
    TextView langTvTitle;
    private FragmentManager fManager;
    /**
     * One child per top-level category, in the same order as the model's category list, so a list
     * position is also an index into this array.
     */
    private ClassifyTopCategoryFragment[] fragments;

    /**
     * Pending category id to preselect, shared by every instance because it is static; 0 means
     * nothing is pending, and it is reset to 0 once a category with that id is found, either in
     * update or in changeToClassId.
     */
    public static long jumpClassId = 0;

    /**
     * Position of the top category being shown; it is set by the handler when a child is swapped
     * in and by a jumpClassId match, and it is not reset when the list reloads.
     */
    private int currIndex = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void initView() {
        fManager = getChildFragmentManager();
        rl_top.setBackgroundResource(R.color.colorWhite);
        langTvTitle.setText("分类");
        langTvTitle.setTextColor(getResources().getColor(R.color.colorBlackText));
        langIvRight.setImageResource(R.mipmap.search_black);
        langIvRight.setVisibility(View.VISIBLE);
        langLlBack.setVisibility(View.GONE);

        mStatusBar.setVisibility(View.GONE);
        // From API 19 the status bar is made translucent, so the mStatusBar placeholder is shown
        // and sized to the status bar height to keep the title bar from sliding under it; below 19
        // the placeholder stays hidden.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            StatusBarUtils.translateStatusBar(activity);
            mStatusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mStatusBar.getLayoutParams();
            params.height = StatusBarUtils.getStatusHeight(activity);
            mStatusBar.setLayoutParams(params);

            mStatusBar.setBackgroundResource(R.color.colorWhite);
            StatusBarUtils.setTextColorStatusBar(activity, true);
        }

        langIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchActivity.class);
                ActivityUtil.getInstance().start(activity, intent);
            }
        });
    }

    /**
     * Reloads the whole category tree by the same path as the first load.
     */
    public void refreshData(){
        initData();
    }

    @Override
    public void initPresenter() {
        presenter = new CategoryPresenter(this, (BaseLangActivity) getActivity(), CategoryModel.class);
    }

    @Override
    public void initData() {
        // The wait dialog opens before the request, whose answer reaches update later.
        activity.showWaitDialog();
        presenter.reqCategoryTopAndThree();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the category-tree answer is handled; other notifications from the presenter are
        // ignored.
        if ("reqCategoryTopAndThree".equals(arg)) {
            // On a reload the previous children are passed to CustomeTablayout.refreshFragment
            // with the child manager before the array is replaced; the first load skips this
            // because fragments is still null.
            if (fragments != null && fragments.length > 0) {
                CustomeTablayout.refreshFragment(fManager);
            }

            List<Category> categoryList = presenter.model.getCategoryList();

            fragments = new ClassifyTopCategoryFragment[categoryList.size()];

            fManager.beginTransaction();
            for(int i = 0; i < fragments.length; i ++){
                Category category = categoryList.get(i);
                fragments[i] = new ClassifyTopCategoryFragment();
                fragments[i].setClassNextI(ClassFragment.this);
                //传递数据
                Bundle bundle = new Bundle();
                // The first child is tagged index 0 and the last is tagged -1; middle ones carry
                // no tag, which the child reads as 1. With 3 categories the tags are 0, none, -1;
                // with a single category only 0 is set, because the two checks are exclusive.
                if(i == 0)bundle.putInt("index",0);
                else if(i == (fragments.length - 1))bundle.putInt("index",-1);
                bundle.putSerializable("category", category);
                fragments[i].setArguments(bundle);

                // Example: jumpClassId is 42 and the third category has id 42, so currIndex
                // becomes 2 and the pending id is cleared, and later reloads keep their own
                // position.
                if(ClassFragment.jumpClassId > 0){
                    if(ClassFragment.jumpClassId == category.getId()){
                        currIndex = i;
                        ClassFragment.jumpClassId = 0;
                    }
                }
            }


            // setPostion marks currIndex, which is either the jump target or the position kept
            // from before the reload.
            categoryAdapter = new Category1Adapter(getActivity(), categoryList, handler);
            listview.setAdapter(categoryAdapter);
            categoryAdapter.setPostion(currIndex);
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. commitAllowingStateLoss lets
     * the swap happen even after the host has saved its state, at the cost of that swap not being
     * restored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    fManager.beginTransaction().replace(R.id.mContainer, fragments[msg.arg2]).commitAllowingStateLoss();
                    currIndex = msg.arg2;
                    break;
            }
        }
    };

    /**
     * Applies a jumpClassId that was set after the categories loaded. It does nothing before the
     * first load, when there is no adapter, or when no jump is pending. If no category matches,
     * currIndex stays the same and jumpClassId stays set, so a later update can still match it.
     */
    public void changeToClassId(){
        if(presenter == null)return;
        if(categoryAdapter == null)return;
        if(ClassFragment.jumpClassId == 0){
            return;
        }
        List<Category> categoryList = presenter.model.getCategoryList();
        if(categoryList != null){
            for(int i = 0; i < categoryList.size(); i ++){
                Category category = categoryList.get(i);
                if(ClassFragment.jumpClassId > 0){
                    if(ClassFragment.jumpClassId == category.getId()){
                        currIndex = i;
                        ClassFragment.jumpClassId = 0;
                    }
                }
            }
            categoryAdapter.setPostion(currIndex);
        }
    }

    /**
     * Only the list selection moves here; currIndex changes when the handler swaps the child.
     * Example: with 5 categories, currIndex 3 selects position 4, and at currIndex 4 nothing
     * happens.
     */
    @Override
    public void goNext() {
        if(currIndex + 1 < fragments.length){
            categoryAdapter.setPostion(currIndex + 1);
            listview.setSelection(currIndex+1);
        }
    }

    @Override
    public void goPrevious() {
        // Mirror of goNext: at position 0 the call is ignored.
        if(currIndex - 1 >= 0){
            categoryAdapter.setPostion(currIndex - 1);
            listview.setSelection(currIndex-1);
        }

    }
}
