/*
 * Callback with a single method that receives the StaffBean of a clicked nested list item, which
 * must not be null.
 */
package com.sollevex.exam.ui.mine.adapter;

import com.sollevex.exam.ui.mine.bean.StaffBean;

import org.jetbrains.annotations.NotNull;

public interface OnSubclassItemClickListener {
    /**
     * 子元素的item点击监听
     */
    void onItemClick(@NotNull StaffBean records);
}
