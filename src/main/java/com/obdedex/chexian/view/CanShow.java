/*
 * Declares show, hide, a type selector by index and a visibility query for custom dialogs.
 */
package com.obdedex.chexian.view;

/**
 * 主要作用为整合自定义dialog
 */
public interface CanShow {

    public void show();

    public void hide();


    /**
     * 设置类型
     */
    public abstract void setType(int index);


    /**
     * 当前是否被显示
     * @return 是否显示
     */
    public abstract boolean isShow();
}
