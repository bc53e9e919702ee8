/*
 * Extends StudentExamine with a header flag that is fixed at construction, so instances can fill a
 * sectioned list through the adapter library's SectionEntity contract.
 */
package com.sollevex.exam.ui.home.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public final class StudentExamineEntity extends StudentExamine implements SectionEntity {
    @Override
    public boolean isHeader() {
        return this.isHeader;
    }

    // item type follows the interface's default, derived from isHeader()
    @Override
    public int getItemType() {
        return SectionEntity.super.getItemType();
    }

    /**
     * The field is final, so an instance cannot switch between header and ordinary row after it is
     * created.
     */
    private final boolean isHeader;

    public StudentExamineEntity(boolean isHeader) {
        super();
        this.isHeader = isHeader;
    }

}
