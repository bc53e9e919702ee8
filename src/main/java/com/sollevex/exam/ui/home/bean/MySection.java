package com.sollevex.exam.ui.home.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * One entry of a sectioned answer sheet: a header (its object is the title String) or a cell (its
 * object is the AnswerSheet).
 */
public class MySection extends JSectionEntity {
    private final boolean isHeader;
    private final Object object;

    public MySection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
