/*
 * Shows activity entries as image cards in a ViewPager whose side padding and disabled clipping
 * let the neighbouring cards show at both edges. setCardData copies the entries, installs a new
 * adapter and restarts auto-advance. Auto-advance is a runnable that reposts itself on a
 * main-thread handler while timerOn is set; stopTimer and detaching cancel it. Pager scroll events
 * go straight to the optional BannerScrollStateI, and a tap reports the entry and its index.
 */
package com.ellanor.sudian.ui.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ellanor.sudian.model.api.ActivityBean;
import com.example.test.andlang.util.imageload.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

// Card banner: one image page per item with the neighbours peeking at the sides; it turns to the
// next page every few seconds while its timer runs and reports taps and page changes.
public class ShareCardView extends FrameLayout {
    private static final long INTERVAL_MS = 4000;
    /**
     * Public, so callers can work on the pager directly, outside the range check in setPositon.
     */
    public ViewPager mViewPager;
    private final List<ActivityBean> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read by the runnable as well as removed from the handler, so clearing it ends the chain of
     * reposts.
     */
    private boolean timerOn;
    private OnItemClickL onItemClickL;
    private BannerScrollStateI bannerScrollStateI;

    public interface OnItemClickL {
        void onItemClick(Object object, int position);
    }

    /**
     * Mirrors ViewPager's page-change callbacks, with the page-selected event passed on as
     * changeView.
     */
    public interface BannerScrollStateI {
        void onPageScrollStateChanged(int state);

        void changeView(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With fewer than two cards there is no advance, and the runnable stops reposting
            // itself until startTimer is called again.
            if (!timerOn || items.size() < 2) {
                return;
            }
            // With 3 cards at index 2, (2 + 1) % 3 = 0 brings the first card back, with animation.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % items.size(), true);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public ShareCardView(Context context) {
        this(context, null);
    }

    public ShareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // side is 15 dp in pixels. Padding both sides of the pager with clipping off lets the
        // previous and next cards draw inside that padding, and half of it separates the cards.
        int side = (int) (15 * getResources().getDisplayMetrics().density);
        mViewPager = new ViewPager(context);
        mViewPager.setClipToPadding(false);
        mViewPager.setPadding(side, 0, side, 0);
        mViewPager.setPageMargin(side / 2);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (bannerScrollStateI != null) {
                    bannerScrollStateI.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (bannerScrollStateI != null) {
                    bannerScrollStateI.changeView(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (bannerScrollStateI != null) {
                    bannerScrollStateI.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setCardData(ShareCardItem cardItem) {
        // The entries are copied, so later changes to the caller's list do not reach the adapter.
        items.clear();
        if (cardItem != null && cardItem.getDataList() != null) {
            items.addAll(cardItem.getDataList());
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each card loads its entry's image URL. The click listener captures the position
                // and fetches the entry when the tap happens.
                ImageLoadUtils.doLoadImageUrl(iv, items.get(position).getImgUrl());
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickL != null) {
                            onItemClickL.onItemClick(items.get(position), position);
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
        // The timer is restarted even for 0 or 1 card; in that case the runnable simply returns at
        // its first run.
        startTimer();
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        this.onItemClickL = onItemClickL;
    }

    public void setBannerScrollStateI(BannerScrollStateI bannerScrollStateI) {
        this.bannerScrollStateI = bannerScrollStateI;
    }

    public void setPositon(int position) {
        // Out-of-range positions are ignored. Valid ones jump straight to the page without
        // animation.
        if (position >= 0 && position < items.size()) {
            mViewPager.setCurrentItem(position, false);
        }
    }

    public void startTimer() {
        // Cancelling first keeps only one run pending, however often this is called.
        stopTimer();
        timerOn = true;
        handler.postDelayed(turn, INTERVAL_MS);
    }

    public void stopTimer() {
        timerOn = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops the timer so no further page turns are posted for a view that is off
        // screen.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
