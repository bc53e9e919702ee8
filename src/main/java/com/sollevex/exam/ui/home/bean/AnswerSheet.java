/*
 * Mutable row model holding a position, a nullable Boolean question flag, a name and an int type.
 * The three constructors fill different subsets of these fields, and any field a constructor skips
 * keeps its Java default of 0 or null.
 */
package com.sollevex.exam.ui.home.bean;

public class AnswerSheet {
    private int positionId;
    private Boolean IsQuestion;
    private String name;

    public String getName() {
        return name;
    }

    public int getPositionId() {
        return positionId;
    }

    public Boolean getQuestion() {
        return IsQuestion;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setQuestion(Boolean question) {
        IsQuestion = question;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The type field is declared after the accessors and stays 0 unless the four-argument
     * constructor or setType assigns it.
     */
    private int type;

    public AnswerSheet(Boolean isQuestion, String name) {
        IsQuestion = isQuestion;
        this.name = name;
    }

    /**
     * Only the name is set here, so getQuestion() returns null and unboxing that result to a
     * boolean throws a NullPointerException.
     */
    public AnswerSheet(String name) {
        this.name = name;
    }

    public AnswerSheet(int positionId, Boolean isQuestion, String name,int type) {
        this.positionId = positionId;
        IsQuestion = isQuestion;
        this.name = name;
        this.type=type;
    }
}
