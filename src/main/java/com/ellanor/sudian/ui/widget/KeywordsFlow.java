/*
 * Lays out a batch of round tags at random spots inside the view's own area. Callers feed up to
 * MAX tags, may pick the entry animation, then call show(). The first feed after a show() starts a
 * fresh batch. show() waits until the view has a size, then measures each tag and asks findPlace
 * for a spot that overlaps the tags already placed as little as possible. Taps go to the single
 * listener set by setOnItemClickListener, which reads the tag's id from the view's int[] tag.
 */
package com.ellanor.sudian.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.TagModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

// Scatters the fed tags as round CircleViews over its area, without overlaps where room allows.
// Each tag view's tag is an int[]{x, y, width, height, tagId}.
public class KeywordsFlow extends FrameLayout {
    public static final int ANIMATION_IN = 1;
    //how many tags one show() places
    public static int MAX = 10;

    private final List<TagModel> keywords = new ArrayList<>();
    private final Random random = new Random();
    private long duration = 800L;
    private int animType = ANIMATION_IN;
    private OnClickListener itemClickListener;
    /**
     * Set by show() and cleared by the next feedKeyword, which then throws away the batch that was
     * shown.
     */
    private boolean shown;

    public KeywordsFlow(Context context) {
        super(context);
    }

    public KeywordsFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Returns false for a null keyword or once MAX keywords are held; otherwise it returns what
     * List.add returns. Feeding 11 keywords with MAX at 10 keeps only the first ten.
     */
    public boolean feedKeyword(TagModel keyword) {
        if (shown) {
            keywords.clear();
            shown = false;
        }
        if (keyword == null || keywords.size() >= MAX) {
            return false;
        }
        return keywords.add(keyword);
    }

    //the animation of the next show()
    public void go2Show(int animType) {
        // This only stores the choice. It takes effect on the next show(); any value other than
        // ANIMATION_IN shows the tags with no animation.
        this.animType = animType;
    }

    //lays the fed tags out once the view has a size
    public void show() {
        // Before the first layout the view is 0 by 0 and every tag would land at the origin. The
        // check is posted once, and show() runs again only if the view has a size by the time the
        // posted runnable runs.
        if (getWidth() == 0 || getHeight() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getWidth() > 0 && getHeight() > 0) {
                        show();
                    }
                }
            });
            return;
        }
        // The old tags are removed so that repeated show() calls replace the batch instead of
        // stacking new tags on top.
        removeAllViews();
        shown = true;
        List<int[]> placed = new ArrayList<>();
        float density = getResources().getDisplayMetrics().density;
        for (TagModel keyword : keywords) {
            CircleView view = new CircleView(getContext());
            view.setText(keyword.getName());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int pad = (int) (10 * density);
            view.setPadding(pad, pad, pad, pad);
            if (keyword.isIfChecked()) {
                view.setBackgroundResource(R.mipmap.tag_click_bg);
                view.setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                view.setBackgroundResource(R.mipmap.tag_unclick_bg);
                view.setTextColor(getResources().getColor(R.color.colorBlackText2));
            }
            // UNSPECIFIED lets each tag take its natural, square size. That size is used both to
            // pick a spot and as the fixed layout size.
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            int[] pos = findPlace(placed, w, h);
            // The tag array holds x, y, width, height and then the keyword id. The same array goes
            // into the placed list, so later findPlace calls avoid this rectangle.
            int[] tag = new int[]{pos[0], pos[1], w, h, keyword.getId()};
            placed.add(tag);
            view.setTag(tag);
            LayoutParams lp = new LayoutParams(w, h);
            lp.leftMargin = pos[0];
            lp.topMargin = pos[1];
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(v);
                    }
                }
            });
            addView(view, lp);
            if (animType == ANIMATION_IN) {
                view.startAnimation(inAnimation());
            }
        }
    }

    //a random free spot; after some tries the least crowded one is taken
    private int[] findPlace(List<int[]> placed, int w, int h) {
        // Each candidate's overlap is the summed intersection area with every placed rectangle.
        // For example, a 100 by 50 tag tried at (60,20) against one placed at (0,0,100,50) gives
        // ox = 100 - 60 = 40 and oy = 50 - 20 = 30, an overlap of 1200. When a tag is wider or
        // taller than the view, maxX or maxY is 0 and it is pinned to the left or top edge.
        int maxX = Math.max(0, getWidth() - w);
        int maxY = Math.max(0, getHeight() - h);
        int[] best = new int[]{0, 0};
        int bestOverlap = Integer.MAX_VALUE;
        for (int i = 0; i < 50; i++) {
            int x = maxX == 0 ? 0 : random.nextInt(maxX + 1);
            int y = maxY == 0 ? 0 : random.nextInt(maxY + 1);
            int overlap = 0;
            for (int[] p : placed) {
                int ox = Math.max(0, Math.min(x + w, p[0] + p[2]) - Math.max(x, p[0]));
                int oy = Math.max(0, Math.min(y + h, p[1] + p[3]) - Math.max(y, p[1]));
                overlap += ox * oy;
            }
            if (overlap < bestOverlap) {
                bestOverlap = overlap;
                best = new int[]{x, y};
                // A spot with no overlap cannot be beaten, so the search stops early. Otherwise
                // all 50 tries run and the smallest total wins.
                if (overlap == 0) {
                    break;
                }
            }
        }
        return best;
    }

    /**
     * A new set is built for each tag, so a setDuration call before show() applies to every tag of
     * that batch. The scale grows from the tag's own centre while the tag fades in.
     */
    private Animation inAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.addAnimation(new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f));
        set.setDuration(duration);
        return set;
    }
}
