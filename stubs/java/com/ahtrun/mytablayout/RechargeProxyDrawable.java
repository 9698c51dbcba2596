// Stand-in for the ahtrun tab library's indicator drawable (not served): set as a tab strip's
// background, it draws a short rounded line under the selected tab.
package com.ahtrun.mytablayout;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class RechargeProxyDrawable extends Drawable {
    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RechargeProxyDrawable(View view) {
        this.view = view;
        paint.setColor(Color.parseColor("#F23030"));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup strip = (ViewGroup) view;
        float density = view.getResources().getDisplayMetrics().density;
        float lineHeight = 3 * density;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            if (!tab.isSelected()) {
                continue;
            }
            float lineWidth = tab.getWidth() / 3f;
            float left = tab.getLeft() + (tab.getWidth() - lineWidth) / 2f;
            rect.set(left, view.getHeight() - lineHeight, left + lineWidth, view.getHeight());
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
        return PixelFormat.TRANSLUCENT;
    }
}
