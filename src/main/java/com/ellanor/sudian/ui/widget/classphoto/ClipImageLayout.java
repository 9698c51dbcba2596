/*
 * Lets the user position a bitmap under a fixed crop frame and then cut out what the frame covers.
 * One Matrix maps bitmap pixels to view pixels. Single-finger drags and pinches add translations
 * and scales to it, and keepFrameCovered corrects each change so the picture always fills the
 * frame. The frame is inset by the horizontal padding, centred vertically, and its height comes
 * from the proportion. Any change of size, padding, proportion or picture clears matrixReady, so
 * the next draw or clip rebuilds both frame and matrix. clip renders through the same matrix into
 * a frame-sized bitmap.
 */
package com.ellanor.sudian.ui.widget.classphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

// Crop view: the picture can be dragged and pinch-zoomed under a fixed frame of the set
// proportion; everything outside the frame is dimmed, and clip() returns the framed part.
public class ClipImageLayout extends View {
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Maps bitmap coordinates to view coordinates. The drawn picture and the clipped result both
     * use it, so what is shown is what is cut.
     */
    private final Matrix matrix = new Matrix();
    /**
     * The crop area in view pixels, recomputed from the view size, padding and proportion.
     */
    private final RectF frame = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private int horizontalPadding;
    /**
     * The proportion starts at 1:1, a square frame.
     */
    private int proportionW = 1;
    private int proportionH = 1;
    private float lastX;
    private float lastY;
    /**
     * When false, frame and matrix are stale, and the next onDraw or clip rebuilds them,
     * discarding the user's pan and zoom.
     */
    private boolean matrixReady;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0xAA000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the focus point keeps the spot between the fingers in place. The
                // correction right after may then enlarge or shift the picture if the pinch left
                // the frame uncovered.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                invalidate();
                return true;
            }
        });
    }

    //space between the frame and the view's sides, in dp
    public void setHorizontalPadding(int horizontalPaddingDp) {
        // For example, 20 dp at density 3 gives 60 pixels on each side of the frame.
        this.horizontalPadding = (int) (horizontalPaddingDp * getResources().getDisplayMetrics().density);
        matrixReady = false;
        invalidate();
    }

    //frame width : height
    public void setProportion(int width, int height) {
        // Zero or negative values are ignored, which keeps the old ratio and keeps the division in
        // computeFrame away from zero.
        if (width > 0 && height > 0) {
            this.proportionW = width;
            this.proportionH = height;
            matrixReady = false;
            invalidate();
        }
    }

    //loads the picture file scaled down to about reqWidth pixels wide
    public void setImageDrawable(String path, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while halving once more would still leave at least reqWidth. A
        // 4000-pixel-wide file with reqWidth 1080 stops at 2, because 4000 / 4 = 1000 < 1080, and
        // decodes 2000 wide. A reqWidth of 0 or less keeps full size.
        while (reqWidth > 0 && options.outWidth / (sample * 2) >= reqWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // If decoding fails, bitmap is null; drawing then shows only the mask and the frame, and
        // clip returns null.
        bitmap = BitmapFactory.decodeFile(path, options);
        matrixReady = false;
        invalidate();
    }

    private void computeFrame() {
        float w = getWidth() - 2f * horizontalPadding;
        // A 1080-pixel view with 60 pixels of padding gives w = 960, and a 3:4 proportion gives h
        // = 960 * 4 / 3 = 1280. top centres the frame vertically and is negative when the view is
        // shorter than the frame.
        float h = w * proportionH / proportionW;
        float top = (getHeight() - h) / 2f;
        frame.set(horizontalPadding, top, horizontalPadding + w, top + h);
    }

    //starting matrix: the picture just covers the frame, centred on it
    private void initMatrix() {
        computeFrame();
        matrix.reset();
        if (bitmap != null) {
            // The larger ratio makes both sides reach the frame. A 2000x1500 bitmap in a 960x1280
            // frame takes max(0.48, 0.853) = 0.853, becomes about 1707x1280, and overflows the
            // width equally on both sides after centring.
            float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2f,
                    frame.centerY() - bitmap.getHeight() * scale / 2f);
        }
        matrixReady = true;
    }

    private void keepFrameCovered() {
        if (bitmap == null) {
            return;
        }
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(r);
        // Size is restored first: if the mapped picture is narrower or shorter than the frame, it
        // is scaled up about the frame centre by the larger shortfall. It is then mapped again,
        // because scaling moved its edges.
        if (r.width() < frame.width() || r.height() < frame.height()) {
            float s = Math.max(frame.width() / r.width(), frame.height() / r.height());
            matrix.postScale(s, s, frame.centerX(), frame.centerY());
            r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(r);
        }
        float dx = 0;
        float dy = 0;
        // The picture is then shifted just enough to close a gap: a picture edge at left 100
        // against a frame left of 60 gives dx = -40.
        if (r.left > frame.left) dx = frame.left - r.left;
        if (r.right < frame.right) dx = frame.right - r.right;
        if (r.top > frame.top) dy = frame.top - r.top;
        if (r.bottom < frame.bottom) dy = frame.bottom - r.bottom;
        matrix.postTranslate(dx, dy);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        matrixReady = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout there is no size to place the frame in, so nothing is drawn.
        if (getWidth() == 0) {
            return;
        }
        if (!matrixReady) {
            initMatrix();
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
        // Four rectangles dim everything outside the frame: full-width strips above and below it,
        // then the left and right strips beside it.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first. Drags then apply only when no pinch is in
        // progress and a single finger is down, so a pinch never pans as well.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                    invalidate();
                }
                // The last position is updated on every move, even a skipped one, so a drag that
                // resumes after a pinch does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, tracking continues from the finger that stays.
                // Without this, the next move would jump by the distance between the fingers.
                int keepIndex = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keepIndex);
                lastY = event.getY(keepIndex);
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so the moves and the second finger keep
        // arriving.
        return true;
    }

    //the part of the picture inside the frame, null when there is no picture
    public Bitmap clip() {
        if (bitmap == null || getWidth() == 0) {
            return null;
        }
        // clip may be called before the first draw, or after a setting change, so the frame and
        // matrix are rebuilt here too.
        if (!matrixReady) {
            initMatrix();
        }
        int w = Math.round(frame.width());
        int h = Math.round(frame.height());
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Moving the canvas back by the frame's top-left corner puts the frame at the origin. The
        // output therefore holds exactly the framed area at view resolution, and the filter flag
        // smooths the scaled pixels.
        canvas.translate(-frame.left, -frame.top);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
