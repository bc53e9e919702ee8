/*
 * Binds a sectioned answer-sheet list in which header rows show a String title and item rows show
 * an AnswerSheet's name styled by its state. setPosition records the layout position of the
 * current question. convert shows the matching row in red text on the current background. Other
 * rows get white text on the completed background when getQuestion() is true, and dark grey text
 * on the not-answered background when it is false.
 */
package com.sollevex.exam.ui.customer.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sollevex.exam.R;
import com.sollevex.exam.ui.home.bean.AnswerSheet;
import com.sollevex.exam.ui.home.bean.MySection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SectionQuickAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    /**
     * Layout position of the current item, 0 until setPosition is called; convert compares it,
     * plus an offset that depends on the item's type, with each row's layout position.
     */
    private int position;

    public SectionQuickAdapter(int headerResId, int layoutResId, List<MySection> data) {
        // Which layout serves headers and which serves items is fixed by this call and
        // setNormalLayout, not by the parameter names.
        super(layoutResId, data);
        //单布局
        setNormalLayout(headerResId);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void convertHeader(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        // A header whose object is not a String gets no text set.
        if (item.getObject() instanceof String) {
            String title = (String) item.getObject();
            helper.setText(R.id.header, title);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        // Every item row must hold an AnswerSheet; any other object throws ClassCastException
        // here.
        AnswerSheet object = (AnswerSheet) item.getObject();
        // The current-row test shifts by type: with position 5, a type 0 item is current at layout
        // row 5, a type 1 item at row 6 and a type 2 item at row 7.
        if (object.getType() == 0) {
            if (helper.getLayoutPosition() == position) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.current_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#ffc9151e"));
            } else {
                if (object.getQuestion()) {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.completed_section_content_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#FFFFFF"));
                } else {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
                }
            }
        } else if (object.getType() == 1) {
            if (helper.getLayoutPosition() == position + 1) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.current_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#ffc9151e"));
            } else {
                if (object.getQuestion()) {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.completed_section_content_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#FFFFFF"));
                } else {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
                }
            }
        } else if (object.getType() == 2) {
            if (helper.getLayoutPosition() == position + 2) {
                helper.setBackgroundResource(R.id.tv_content, R.drawable.current_section_content_bg);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#ffc9151e"));
            } else {
                if (object.getQuestion()) {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.completed_section_content_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#FFFFFF"));
                } else {
                    helper.setBackgroundResource(R.id.tv_content, R.drawable.not_section_content_bg);
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
                }
            }
        }
        // The name is set for every type, but an item whose type is not 0, 1 or 2 gets only its
        // name and keeps the background and color its view already had.
        helper.setText(R.id.tv_content, object.getName());
    }
}
