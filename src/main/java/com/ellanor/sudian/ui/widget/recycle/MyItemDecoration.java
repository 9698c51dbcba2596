/*
 * Gives each RecyclerView item the same left, right and bottom spacing. Top spacing goes only to
 * position 0, and also to position 1 under MyStaggeredGridLayoutManager, so the gap between later
 * items comes from a single bottom offset rather than two. The three constructors set the four
 * offsets from the design_10dp dimension, from an x/y pair, or one by one. getItemOffsets reads
 * these offsets for every item it lays out.
 */
package com.ellanor.sudian.ui.widget.recycle;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.recyclelayout.MyStaggeredGridLayoutManager;

public class MyItemDecoration extends RecyclerView.ItemDecoration{

    
    private Context context;
    private int padding;
    private int leftpadding;
    private int toppadding;
    private int rightpadding;
    private int bottompadding;
    public MyItemDecoration(Context context){
        this.context = context;
        padding = (int) context.getResources().getDimension(R.dimen.design_10dp);
        leftpadding = padding ;
        toppadding = padding ;
        rightpadding = padding ;
        bottompadding = padding ;
    }
    public MyItemDecoration(Context context ,  int spacing_x, int spacing_y ){
        this.context = context;
        this.leftpadding = spacing_x ;
        this.toppadding = spacing_y ;
        rightpadding = spacing_x ; 
        bottompadding = spacing_y ;
    }
    public MyItemDecoration(Context context ,int leftspacing, int topspacing ,
                            int rightspacing , int bottomspacing){
        this.context = context ;
        this.leftpadding = leftspacing ;
        this.toppadding = topspacing ;
        this.rightpadding = rightspacing ;
        this.bottompadding = bottomspacing ;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        
        // With spacing 8 and 12 from the x/y constructor, position 0 gets (8, 12, 8, 12), while
        // position 5 gets (8, 0, 8, 12).
        if(parent.getChildLayoutPosition(view) ==0){
            outRect.set(leftpadding, toppadding, rightpadding, bottompadding);
            return;
        }
        // Under MyStaggeredGridLayoutManager, position 1 also receives the top offset; with any
        // other layout manager it gets none.
        if (parent.getLayoutManager() instanceof MyStaggeredGridLayoutManager &&
                parent.getChildLayoutPosition(view) ==1){
            outRect.set(leftpadding, toppadding, rightpadding, bottompadding);
            return;
        }
        outRect.set(leftpadding, 0, rightpadding, bottompadding);
    }
}
