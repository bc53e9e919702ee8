package com.sollevex.exam.ui.home.bean;

import o6.c_2;

/**
 * isHeader is final and set only in the constructor, so isHeader() never changes for an instance.
 */
public final class StudentExamineEntity extends StudentExamine implements c_2 {
    @Override
    public boolean isHeader() {
        return this.isHeader;
    }

    // item type follows the interface's default, derived from isHeader()
    @Override
    public int getItemType() {
        return c_2.b_2.a(this);
    }

    private final boolean isHeader;

    public StudentExamineEntity(boolean isHeader) {
        super();
        this.isHeader = isHeader;
    }

}
