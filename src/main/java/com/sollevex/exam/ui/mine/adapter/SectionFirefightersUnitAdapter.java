/*
 * Sectioned RecyclerView adapter over MySection rows that uses one layout for header rows and
 * another for normal rows, and registers a header child view for click callbacks.
 */
package com.sollevex.exam.ui.mine.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sollevex.exam.R;
import com.sollevex.exam.ui.home.bean.AnswerSheet;
import com.sollevex.exam.ui.home.bean.AnswerSheetTitle;
import com.sollevex.exam.ui.home.bean.MySection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SectionFirefightersUnitAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    private int position;

    public SectionFirefightersUnitAdapter(int layoutResId, int sectionHeadResId, List<MySection> data) {
        // The superclass receives the header layout and the normal-row layout is set on the next
        // line, so swapping the two constructor arguments swaps header and row layouts.
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
        // Taps on this child id go to the adapter's child-click listener rather than the row click
        // listener.
        addChildClickViewIds(R.id.tv_header_add);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        // A normal row must carry an AnswerSheet as its object, or this cast throws
        // ClassCastException.
        AnswerSheet answerSheet = (AnswerSheet) item.getObject();
    }

    @Override
    public void convertHeader(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        // A header row must carry an AnswerSheetTitle as its object, or this cast throws
        // ClassCastException.
        AnswerSheetTitle answerSheetTitle = (AnswerSheetTitle) item.getObject();
    }
}
