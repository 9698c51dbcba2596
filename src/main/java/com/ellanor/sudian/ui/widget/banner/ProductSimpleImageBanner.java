/*
 * Shows image URLs as swipeable full-size pages in a ViewPager, with a position counter laid over
 * the bottom-end corner. setSource copies the URLs and installs a new adapter, and page selection
 * keeps the counter in step. Auto-advance is a runnable that reposts itself on a main-thread
 * handler while the scrolling flag is set. startScroll arms it; pauseScroll and detaching from the
 * window cancel it. A tap on a page reports its index to the optional listener.
 */
package com.ellanor.sudian.ui.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.util.imageload.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

// Product picture banner: one page per image url, a "2/5" counter in the corner, and turning to
// the next page every few seconds while it scrolls.
public class ProductSimpleImageBanner extends FrameLayout {
    private static final long INTERVAL_MS = 4000;
    private final ViewPager viewPager;
    private final TextView indicator;
    private final List<String> urls = new ArrayList<>();
    /**
     * The main looper makes the page-turning runnable run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The runnable reads this flag as well as being removed from the handler, so clearing it ends
     * the chain of reposts.
     */
    private boolean scrolling;
    private OnItemClickL onItemClickL;

    public interface OnItemClickL {
        void onItemClick(int position);
    }

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With fewer than two pages there is nothing to turn to. The runnable then stops
            // reposting itself until startScroll is called again.
            if (!scrolling || urls.size() < 2) {
                return;
            }
            // The modulo wraps the last page back to the first: with 5 pages, index 4 goes to (4 +
            // 1) % 5 = 0.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % urls.size(), true);
            // Reposting only after a turn keeps a single run pending at a time.
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public ProductSimpleImageBanner(Context context) {
        this(context, null);
    }

    public ProductSimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(0x66000000);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        // With pad = 6 dp, this gives 12 dp of horizontal and 3 dp of vertical padding.
        indicator.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        lp.setMargins(pad, pad, pad * 2, pad * 2);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    private void updateIndicator(int position) {
        // The counter is hidden when there are no URLs. Otherwise it shows a 1-based position, so
        // index 1 of 5 reads "2/5".
        indicator.setVisibility(urls.isEmpty() ? GONE : VISIBLE);
        indicator.setText((position + 1) + "/" + urls.size());
    }

    public ProductSimpleImageBanner setSource(List<String> source) {
        urls.clear();
        if (source != null) {
            urls.addAll(source);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each page is a new ImageView, created when the pager instantiates it and removed
                // again in destroyItem.
                ImageLoadUtils.doLoadImageUrl(iv, urls.get(position));
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickL != null) {
                            onItemClickL.onItemClick(position);
                        }
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The counter is set for the first page at once, without waiting for a page-change
        // callback.
        updateIndicator(0);
        return this;
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        this.onItemClickL = onItemClickL;
    }

    public void startScroll() {
        // Cancelling first means repeated calls never stack several runnables, which would turn
        // pages faster than the interval.
        pauseScroll();
        scrolling = true;
        handler.postDelayed(turn, INTERVAL_MS);
    }

    public void pauseScroll() {
        scrolling = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseScroll();
        super.onDetachedFromWindow();
    }
}
