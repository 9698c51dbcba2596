/*
 * Shows the third-level categories of one top category as tabs over a ViewPager of
 * ClassifyCategoryFragment pages, with a drop-down selector toggled by rl_select. initData reads
 * the category and its position tag from the arguments, builds one page per sub-category, and
 * wires the pager, the TabLayout and ClassTabAdatper together. Pages call back through ClassNextI
 * to move to the next or previous sub-category, and past either end the call is handed to the
 * parent's ClassNextI; through ClassSelectI a page can pick a sub-category or report that its
 * selector closed. currenIndex and isExtend are shared by the page listener, the click handler,
 * the handler and refreshFragment, and each path that moves currenIndex first closes an open
 * selector on the old page.
 */
package com.ellanor.sudian.go.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ahtrun.mytablayout.MyFragmentPagerAdapter;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.ClassTabAdatper;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.myinterface.ClassNextI;
import com.ellanor.sudian.myinterface.ClassSelectI;
import com.ellanor.sudian.ui.brand.ClassifyCategoryFragment;

import java.util.List;
import java.util.Observable;

public class ClassifyTopCategoryFragment extends BaseLangFragment implements ClassNextI, ClassSelectI {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.pager_content)
    ViewPager viewPager;

    @BindView(R.id.iv_select_arrow)
    ImageView iv_select_arrow;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    /**
     * One page per sub-category, indexed like the category's third-level list; it stays null when
     * that list is empty.
     */
    private ClassifyCategoryFragment[] fragments ;
    private MyFragmentPagerAdapter adapter;

    /**
     * Parent that takes over once currenIndex runs past the first or last page; it must be set
     * before goNext or goPrevious reaches either end.
     */
    private ClassNextI classNextI;

    private Category category;

    private ClassTabAdatper classTabAdatper;
    /**
     * Page whose selector is shown or hidden; kept in step with the pager and the tab adapter.
     */
    private int currenIndex;
    /**
     * Set true only by the click handler; every path that closes the panel sets it back to false.
     */
    private boolean isExtend;//是否展开

    /**
     * Position tag from ClassFragment: 0 for the first top category, -1 for the last, and 1 when
     * no tag was given.
     */
    private int index = 1;

    public void setClassNextI(ClassNextI classNextI){
        this.classNextI = classNextI;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_top_category;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        category = (Category) getArguments().getSerializable("category");
        index = getArguments().getInt("index",1);
        List<Category>threeCategoryList = category.getThreeCategoryList();
        // With no sub-categories the fragment stops here, leaving the pages, adapter and tabs
        // unset.
        if(threeCategoryList == null || threeCategoryList.size() <= 0)return;
        classTabAdatper = new ClassTabAdatper(getContext(),tabLayout,handler);
        fragments = new ClassifyCategoryFragment[threeCategoryList.size()];
        isNeedReArr = new boolean[fragments.length];
        String[]titles = new String[threeCategoryList.size()];
        for(int i = 0 ; i < fragments.length;i++){
            isNeedReArr[i] = true;
            fragments[i] = new ClassifyCategoryFragment();
            fragments[i].setClassNextI(this);
            fragments[i].setClassSelectI(this);
            Bundle bundle = new Bundle();
            // Only the outermost pages get a tag: page 0 of the first top category gets 0 and the
            // last page of the last top category gets -1, marking the start and end of the whole
            // sequence. Example: index -1 with 4 pages tags only page 3.
            if(index == 0){
                if(i == 0){
                    bundle.putInt("index",0);
                }
            }
            if(index == -1){
                if(i == (fragments.length-1)){
                    bundle.putInt("index",-1);
                }
            }
            bundle.putSerializable("threeCategory",threeCategoryList.get(i));
            fragments[i].setArguments(bundle);
            titles[i] = threeCategoryList.get(i).getCategoryName();
        }
        // The pager adapter uses the child manager so the pages live inside this fragment, and the
        // titles supply the tab labels.
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager(),fragments);
        adapter.setmTitles(titles);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The tabs follow the pager; ClassTabAdatper is then given the same list, refreshed, and
        // set to position 0 to match currenIndex.
        tabLayout.setupWithViewPager(viewPager);
        classTabAdatper.creatTimeTab(threeCategoryList);
        classTabAdatper.refreshTimeTab();
        classTabAdatper.setSelectPostition(0);
        currenIndex = 0;
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // An open selector is hidden on the page that showed it, which is still the old
            // currenIndex; only after that does currenIndex move, otherwise the new page would be
            // told to hide and the old one would stay open.
            if(classTabAdatper != null){
                classTabAdatper.refershPos(position);
                if(isExtend){
                    iv_select_arrow.setImageResource(R.mipmap.icon_down_type);
                    if(fragments[currenIndex] != null){
                        fragments[currenIndex].hideSelect();
                    }
                    isExtend = !isExtend;
                }
                currenIndex = position;

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void update(Observable o, Object arg) {

    }

    /**
     * Opening passes the full sub-category list and the current position to the page, closing
     * hides it, and the arrow icon flips to match; with no pages the click is ignored.
     */
    @OnClick(R.id.rl_select)
    public void onViewClicked() {
        if(fragments == null || fragments.length == 0)return;
        if(isExtend){
            iv_select_arrow.setImageResource(R.mipmap.icon_down_type);
            if(fragments[currenIndex] != null){
                fragments[currenIndex].hideSelect();
            }
        }else{
            iv_select_arrow.setImageResource(R.mipmap.icon_up_type);
            if(fragments[currenIndex] != null){
                fragments[currenIndex].showSelect(category.getThreeCategoryList(),currenIndex);
            }
        }
        isExtend = !isExtend;
    }

    private boolean[] isNeedReArr;
    /**
     * what 1 selects the sub-category given in arg1; what 2 only resets the arrow and isExtend and
     * leaves the page as it is.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:{
                    refreshFragment(msg.arg1);
                    break;
                }
                case 2:{
                    iv_select_arrow.setImageResource(R.mipmap.icon_down_type);
                    isExtend = false;
                    break;
                }
            }
        };
    };

    /**
     * Closes an open selector on the old page first, records the new index, marks the tab, and
     * sends the target page back to its top with goTop. Indexes at or past the page count, and
     * calls made before any pages exist, are ignored.
     */
    public void refreshFragment(int tarIndex){
        if(isNeedReArr == null || tarIndex >= isNeedReArr.length)return;
        if(isExtend){
            iv_select_arrow.setImageResource(R.mipmap.icon_down_type);
            if(fragments[currenIndex] != null){
                fragments[currenIndex].hideSelect();
            }
            isExtend = !isExtend;
        }
        currenIndex = tarIndex;
        isNeedReArr[tarIndex] = false;
        classTabAdatper.setSelectPostition(tarIndex);
        fragments[tarIndex].goTop();
    }

    @Override
    public void goNext() {
        // Example with 3 pages: currenIndex 1 selects page 2, and at page 2 the parent's goNext
        // moves on to the next top category.
        if(currenIndex >= (fragments.length-1)){
            //直接滑到下一页的顶部
            classNextI.goNext();
        }else{
            refreshFragment(currenIndex+1);
        }
    }

    @Override
    public void goPrevious() {
        // At page 0 the parent's goPrevious takes over; otherwise the previous page is selected.
        if(currenIndex == 0){
            //直接滑到上一页的底部
            classNextI.goPrevious();
        }else{
            refreshFragment(currenIndex-1);
        }
    }

    @Override
    public void dissDialog() {
        // Posted on this fragment's handler, so after 500 ms the arrow and flag are reset on its
        // thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_select_arrow.setImageResource(R.mipmap.icon_down_type);
                isExtend = false;
            }
        },500);
    }

    /**
     * A page picked a sub-category from its selector, and it is handled like a tab change or a
     * next or previous move.
     */
    @Override
    public void setPos(int pos) {
        refreshFragment(pos);
    }
}
