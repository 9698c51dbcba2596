// Stand-in for the lmx short-video library's full-screen video list (not served): a vertical
// list that shows one page per item.
package com.lmx.library.media;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class VideoPlayRecyclerView extends RecyclerView {
    public VideoPlayRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
