package com.sollevex.exam.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps between the cells of a grid (sizes in dp): every column gets the same width, the outer
 * cells keep the section edge padding, and full-width rows (section headers) get no offsets.
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontalDp: Float,
    private val gapVerticalDp: Float,
    private val sectionEdgeHPaddingDp: Float,
    private val sectionEdgeVPaddingDp: Float
) : RecyclerView.ItemDecoration() {
    private fun px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = manager.spanCount
        val lookup = manager.spanSizeLookup
        if (lookup.getSpanSize(position) >= spans) return
        val column = lookup.getSpanIndex(position, spans)
        val gap = px(gapHorizontalDp)
        val edge = px(sectionEdgeHPaddingDp)
        val each = (2 * edge + (spans - 1) * gap) / spans
        outRect.left = edge + column * (gap - each)
        outRect.right = each - outRect.left
        val row = lookup.getSpanGroupIndex(position, spans)
        var first = position
        while (first > 0 && lookup.getSpanSize(first - 1) < spans) first--
        var last = position
        while (last + 1 < state.itemCount && lookup.getSpanSize(last + 1) < spans) last++
        outRect.top = if (lookup.getSpanGroupIndex(first, spans) == row) px(sectionEdgeVPaddingDp) else 0
        outRect.bottom = if (lookup.getSpanGroupIndex(last, spans) == row) px(sectionEdgeVPaddingDp) else px(gapVerticalDp)
    }
}
