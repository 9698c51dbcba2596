/*
 * Shows three guide images in a ViewPager and leaves for HomeActivity when the user taps the skip
 * text or the button shown on the last page. Leaving writes the current version name under
 * "version" in preferences. It also carries any "pushUrl" extra on to the home screen and finishes
 * this activity.
 */
package com.ellanor.sudian.ui;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.ui.home.HomeActivity;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Observable;

/**
 * 引导页: shown once per version. Leaving it stores the version, so the next start goes home.
 */
public class GuideActivity extends BaseLangActivity {
    /**
     * Pages appear in this array's order. getCount and the last-page check both use its length, so
     * adding a drawable adds a page.
     */
    private static final int[] PAGES = {R.drawable.bg_guide_page1, R.drawable.bg_guide_page2, R.drawable.bg_guide_page3};

    private ViewPager vp_guide;
    private TextView tv_guide_go;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        vp_guide = (ViewPager) findViewById(R.id.vp_guide);
        tv_guide_go = (TextView) findViewById(R.id.tv_guide_go);
        vp_guide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(GuideActivity.this);
                // FIT_XY stretches each image to fill the page whatever its aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(PAGES[position]);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view lets the pager drop pages that scroll out of its kept range.
                container.removeView((View) object);
            }
        });
        vp_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // With three pages the button shows only at position 2 and hides again when the user
            // swipes back.
            @Override
            public void onPageSelected(int position) {
                //最后一页显示立即体验
                tv_guide_go.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // One listener serves the skip text and the final button, so both leave the same way.
        View.OnClickListener goHome = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        };
        tv_guide_go.setOnClickListener(goHome);
        findViewById(R.id.tv_guide_skip).setOnClickListener(goHome);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
    }

    private void goHome() {
        SuDianApp.getInstance().getSpUtil();
        // The stored version name is what marks the guide as seen for this version.
        PreferencesUtil.putString(this, "version", BBCUtil.getVersionName(this));
        Intent intent = new Intent(this, HomeActivity.class);
        //推送过来的地址交给首页打开
        String pushUrl = getIntent().getStringExtra("pushUrl");
        if (!BBCUtil.isEmpty(pushUrl)) {
            intent.putExtra("pushUrl", pushUrl);
        }
        ActivityUtil.getInstance().start(this, intent, R.anim.alpha_in, R.anim.alpha_out);
        // Finishing keeps the guide out of the back stack, so Back from the home screen does not
        // return here.
        finish();
    }

    @Override
    public void update(Observable o, Object arg) {
    }
}
