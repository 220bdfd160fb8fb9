/*
 * Pairs an agreement's text with its tick flag; both are set at construction and stay changeable
 * afterwards.
 */
package com.obdedex.chexian.modal;

/**
 * One special-agreement entry and whether it is ticked.
 */
public class SpicialModel {
    private boolean check;
    private String content;

    public SpicialModel(boolean check, String content) {
        this.check = check;
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Changes the tick on this same object, which every holder of it then sees.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
