/*
 * Adds spacing around items in a StaggeredGridLayoutManager list. Neighbouring columns each get
 * half the spacing on their shared edge, and the first and last spans get the full spacing on
 * their outer edge. Every item gets a top gap except the first maxSpan adapter positions. Views
 * whose layout params are not staggered-grid params get no offsets.
 */
package com.sollevex.exam.ui.mine.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;

public class StaggerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels; inner edges use half of it, computed with integer division.
     */
    private int spacing;
    /**
     * Must equal the layout manager's span count, or the last-column check never matches.
     */
    private int maxSpan;

    /**
     * @param spacing 间距
     * @param maxSpan 最大跨度
     */
    public StaggerItemDecoration(int spacing, int maxSpan) {
        this.spacing = spacing;
        this.maxSpan = maxSpan;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // RecyclerView.NO_POSITION is -1, which is below maxSpan, so a view with no position
            // gets no top gap.
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int spanIndex = layoutParams.getSpanIndex();
            int bottom = 0;
            // With spacing 20 and maxSpan 3, every item starts with 10 on the left and 10 on the
            // right, so two neighbours together leave a gap of 20.
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
            // 第一行顶部不留间距
            if (childAdapterPosition < maxSpan) {
                // Adapter positions 0 to maxSpan-1 get a top of 0, since bottom is never changed.
                outRect.top = bottom;
            } else {
                outRect.top = spacing;
            }
            if (spanIndex == 0) {
                // The first column's outer edge becomes 20 in that example. With odd spacing such
                // as 21, integer division gives 10 + 10 = 20.
                outRect.left = spacing / 2 + spacing / 2;
            } else if (spanIndex == maxSpan - 1) {
                // With maxSpan 1, only the first branch runs, so a single column keeps half
                // spacing on its right.
                outRect.right = spacing / 2 + spacing / 2;
            }
        }
    }
}
