/*
 * ListView that draws a copy of the current section's header over its top edge. The header is the
 * nearest row at or above the first visible row whose view type the adapter marks as pinned. The
 * list's own scroll listener rebuilds or moves that copy on every scroll and passes the events on
 * to any listener the caller set. dispatchDraw then paints it above the rows. Adapter changes drop
 * the copy so the next scroll builds a fresh one.
 */
package com.ellanor.sudian.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

// ListView whose section rows stay pinned at the top while their section scrolls under them.
// The adapter marks section rows by implementing PinnedSectionListAdapter.
public class PinnedSectionListView extends ListView {
    /**
     * A separate view from the adapter, never added as a child; it is only measured, laid out and
     * drawn by hand.
     */
    private View pinnedView;
    /**
     * The adapter position the copy was built from, or -1 when no section row sits at or above the
     * first visible row.
     */
    private int pinnedPosition = -1;
    /**
     * Zero or negative: how far the copy is pushed up by the next section header.
     */
    private int pinnedOffset;
    private OnScrollListener userScrollListener;
    /**
     * After a data change, the built copy may show stale content, so it is dropped and rebuilt on
     * the next scroll.
     */
    private final DataSetObserver pinnedObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            pinnedView = null;
        }

        @Override
        public void onInvalidated() {
            pinnedView = null;
        }
    };

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The internal listener goes straight to super because the override below only stores the
        // caller's listener. Without this, pinning would stop the moment a caller set a listener.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updatePinned(firstVisibleItem, visibleItemCount);
                if (userScrollListener != null) {
                    userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter old = getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(pinnedObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(pinnedObserver);
        }
        pinnedView = null;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        this.userScrollListener = listener;
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        // Bounds are checked first, so positions one past the last row, reached by first + i
        // below, are simply not pinned.
        return adapter instanceof PinnedSectionListAdapter && position >= 0 && position < adapter.getCount()
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinned(int first, int visibleCount) {
        ListAdapter adapter = getAdapter();
        int section = -1;
        // Walks back from the first visible row to the nearest section row. With sections at 0 and
        // 5 and row 7 first, it pins 5.
        for (int p = first; p >= 0; p--) {
            if (isPinned(adapter, p)) {
                section = p;
                break;
            }
        }
        if (section < 0) {
            pinnedView = null;
            pinnedPosition = -1;
            invalidate();
            return;
        }
        // The header view is only built again when the section changes or the copy was dropped,
        // not on every scroll.
        if (section != pinnedPosition || pinnedView == null) {
            pinnedView = adapter.getView(section, null, this);
            // The copy is as wide as the list's content area and as tall as it wants to be.
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            pinnedView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
            pinnedPosition = section;
        }
        //the next section pushes the pinned one up
        pinnedOffset = 0;
        // Only the first following section row on screen matters. For example, with a 40-pixel
        // header and the next section's top at 25, the offset is -15, so the copy slides up as the
        // new header arrives.
        for (int i = 1; i < visibleCount; i++) {
            if (isPinned(adapter, first + i)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedView.getHeight()) {
                    pinnedOffset = next.getTop() - pinnedView.getHeight();
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawing after the rows places the copy on top of them. An empty list draws nothing even
        // when a copy exists.
        if (pinnedView != null && getChildCount() > 0) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            pinnedView.draw(canvas);
            canvas.restore();
        }
    }
}
