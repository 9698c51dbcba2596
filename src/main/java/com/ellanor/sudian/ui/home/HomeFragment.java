/*
 * Shows the home header and loads the top categories through CategoryPresenter; initData relies on
 * initPresenter having set presenter first. When the presenter calls update with
 * "reqCategoryTopAndThree", the model's category list is stored. Tapping ll_updown opens
 * ClassPopWindow with that list, the current index and the handler, and a what == 1 message sets
 * the chosen index. The notice bell sends users who are not logged in to login instead of the news
 * screen.
 */
package com.ellanor.sudian.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ahtrun.mytablayout.HomeTablayout;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.news.GoNewsActivity;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.model.local.CategoryModel;
import com.ellanor.sudian.presenter.CategoryPresenter;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.widget.ClassPopWindow;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;
import java.util.Observable;

/**
 * Earlier home tab: search bar, notice bell and a drop-down of the top categories.
 */
public class HomeFragment extends BaseLangFragment<CategoryPresenter> {
    @BindView(R.id.ct_home_layout)
    HomeTablayout ct_order_layout;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_updown)
    LinearLayout ll_updown;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_notice_dot)
    TextView tvNoticeDot;

    /**
     * Stays null until the first matching update, and while it is null or empty showClassWindow
     * opens nothing.
     */
    private List<Category> categoryList;
    /**
     * Starts at 0 and changes only through a what == 1 message carrying the index in arg1; it is
     * handed back to the popup so the popup can show the last choice.
     */
    private int currentIndex;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so the
     * popup's messages run on that thread; any what other than 1 is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//选中分类
                currentIndex = msg.arg1;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initPresenter() {
        presenter = new CategoryPresenter(this, activity, CategoryModel.class);
    }

    @Override
    public void initData() {
        presenter.reqCategoryTopAndThree();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any other notification argument leaves categoryList unchanged.
        if ("reqCategoryTopAndThree".equals(arg)) {
            categoryList = presenter.model.getCategoryList();
        }
    }

    @OnClick(R.id.ll_updown)
    public void showClassWindow() {
        if (categoryList == null || categoryList.isEmpty()) {
            return;
        }
        // The popup opens anchored under ll_top, not under the tapped ll_updown.
        new ClassPopWindow(activity, categoryList, currentIndex, handler).showAsDropDown(ll_top);
    }

    @OnClick(R.id.ll_search)
    public void goSearch() {
        Intent intent = new Intent(activity, SearchActivity.class);
        ActivityUtil.getInstance().start(activity, intent);
    }

    @OnClick(R.id.rl_notice)
    public void goNotice() {
        if (!BBCUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            ActivityUtil.getInstance().start(activity, intent);
            return;
        }
        // The HOME_MESSAGE_DOT flag is written only after the login check passes, because the
        // branch above returns first.
        PreferencesUtil.putBoolean(getContext(), "HOME_MESSAGE_DOT", true);
        Intent intent = new Intent(activity, GoNewsActivity.class);
        ActivityUtil.getInstance().start(activity, intent);
    }
}
