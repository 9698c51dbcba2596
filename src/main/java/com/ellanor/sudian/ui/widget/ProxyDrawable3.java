/*
 * Background for a row of tabs that draws a short rounded bar under each selected child of the
 * view it was made for. The bar is 3dp tall, lineWidth wide and centred on its tab, with its
 * bottom edge bottomMargin above the view's bottom. It paints nothing unless the view is a
 * ViewGroup.
 */
package com.ellanor.sudian.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.ellanor.sudian.R;

// Background of a tab strip: a short rounded line, lineWidth wide, under the selected tab,
// bottomMargin above the strip's bottom edge.
public class ProxyDrawable3 extends Drawable {
    private final View view;
    private final int lineWidth;
    private final int bottomMargin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ProxyDrawable3(View view, int lineWidth, int bottomMargin) {
        this.view = view;
        this.lineWidth = lineWidth;
        this.bottomMargin = bottomMargin;
        // The colour is read once when the drawable is built; setAlpha and setColorFilter change
        // the same paint afterwards.
        paint.setColor(view.getResources().getColor(R.color.colorRedMain));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup strip = (ViewGroup) view;
        // 3dp in pixels, recomputed on each draw; at a density of 2 it is 6 pixels, with corner
        // radii of 3.
        float lineHeight = 3 * view.getResources().getDisplayMetrics().density;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            if (!tab.isSelected()) {
                continue;
            }
            // Centred on the tab, in the view's coordinates. A tab at left 100 and 120 wide with
            // lineWidth 40 gives a bar from 140 to 180.
            float left = tab.getLeft() + (tab.getWidth() - lineWidth) / 2f;
            float bottom = view.getHeight() - bottomMargin;
            rect.set(left, bottom - lineHeight, left + lineWidth, bottom);
            canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Most of the area stays transparent, so the drawable is never reported as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
