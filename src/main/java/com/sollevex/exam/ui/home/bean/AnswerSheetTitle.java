/*
 * Mutable heading model with the same position, nullable Boolean flag and name fields as
 * AnswerSheet, plus an optional nested AnswerSheet reference. Four constructors fill different
 * subsets of the fields, and anything a constructor does not set stays 0 or null.
 */
package com.sollevex.exam.ui.home.bean;

public class AnswerSheetTitle {
    private int positionId;
    private Boolean IsQuestion;
    private String name;
    /**
     * Only the four-argument constructor and setAnswerSheet assign this field, so a title built
     * any other way returns null from getAnswerSheet().
     */
    private AnswerSheet answerSheet;

    public AnswerSheet getAnswerSheet() {
        return answerSheet;
    }

    public String getName() {
        return name;
    }

    public int getPositionId() {
        return positionId;
    }

    public Boolean getQuestion() {
        return IsQuestion;
    }

    public void setAnswerSheet(AnswerSheet answerSheet) {
        this.answerSheet = answerSheet;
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

    public AnswerSheetTitle(int positionId, Boolean isQuestion, String name, AnswerSheet answerSheet) {
        this.positionId = positionId;
        IsQuestion = isQuestion;
        this.answerSheet = answerSheet;
        this.name = name;
    }

    /**
     * This constructor leaves positionId at 0 and answerSheet null.
     */
    public AnswerSheetTitle(Boolean isQuestion, String name) {
        IsQuestion = isQuestion;
        this.name = name;
    }

    /**
     * Only the name is set here, so getQuestion() and getAnswerSheet() both return null.
     */
    public AnswerSheetTitle(String name) {
        this.name = name;
    }

    public AnswerSheetTitle(int positionId, Boolean isQuestion, String name) {
        this.positionId = positionId;
        IsQuestion = isQuestion;
        this.name = name;
    }
}
