/*
 * Mutable holder that pairs an int content value with a checked flag. Both fields are set through
 * the constructor and can be changed later through the setters.
 */
package com.sollevex.exam.ui.customer.bean;

public final  class AnswerSheetItemBean {
    private   boolean isAnswerSheetItemCheck;

    public final boolean isAnswerSheetItemCheck() {
        return this.isAnswerSheetItemCheck;
    }

    public final void setAnswerSheetItemCheck(boolean isAnswerSheetItemCheck) {
        this.isAnswerSheetItemCheck = isAnswerSheetItemCheck;
    }

    private   int contentInt;

    public final int getContentInt() {
        return this.contentInt;
    }

    public final void setContentInt(int contentInt) {
        this.contentInt = contentInt;
    }

    /**
     * The int comes first and the flag second here, the reverse of the order in which the fields
     * are declared.
     */
    public AnswerSheetItemBean(int contentInt,boolean isAnswerSheetItemCheck) {
        super();
        this.contentInt = contentInt;
        this.isAnswerSheetItemCheck = isAnswerSheetItemCheck;
    }
}
