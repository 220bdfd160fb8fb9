/*
 * Holds one question and its answer, both fixed at construction and read back only through the
 * getters.
 */
package com.obdedex.chexian.modal;

/**
 * One entry of the frequently asked questions.
 */
public class Question {
    private String question;
    private String answer;

    public Question(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
