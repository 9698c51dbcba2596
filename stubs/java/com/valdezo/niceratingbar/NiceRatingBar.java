// Stand-in for the NiceRatingBar library (not served): a row of five stars; when its status is
// Enable, tapping or dragging over a star sets the rating to that star and tells the listener.
package com.valdezo.niceratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class NiceRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    private float rating;
    private RatingStatus ratingStatus = RatingStatus.Enable;
    private OnRatingChangedListener onRatingChangedListener;

    public NiceRatingBar(Context context) {
        super(context);
        init(context);
    }

    public NiceRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        showRating();
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        showRating();
        if (onRatingChangedListener != null) {
            onRatingChangedListener.onRatingChanged(this.rating);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRatingStatus(RatingStatus ratingStatus) {
        this.ratingStatus = ratingStatus;
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.onRatingChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (ratingStatus != RatingStatus.Enable || getChildCount() == 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX();
            int touched = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (x >= getChildAt(i).getLeft()) {
                    touched = i + 1;
                }
            }
            if (touched > 0 && touched != (int) rating) {
                setRating(touched);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            star.setImageResource(i < Math.round(rating)
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
