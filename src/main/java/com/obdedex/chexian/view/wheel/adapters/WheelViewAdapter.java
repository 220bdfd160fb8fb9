package com.obdedex.chexian.view.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 试图适配器的接口
 */
public interface WheelViewAdapter {
    /**
     * 获得Wheel view 项目的数量
     * @return 项目的数量
     */
    public int getItemsCount();
    
    /**
     * 获得字符串的视图项目
     * @param index 项目的索引
     * @param convertView 可以重用的视图
     * @param parent 视图的父视图
     * @return 项目在wheel中的视图
     */
    public View getItem(int index, View convertView, ViewGroup parent);
    
    /**
     * 获得空的项目视图
     * @param convertView 可以重用的视图
     * @param parent 视图的父视图
     * @return 空的项目视图
     */
    public View getEmptyItem(View convertView, ViewGroup parent);
    
    /**
     * 注册 数据的item
     * @param observer 被注册的对象
     */
    public void registerDataSetObserver(DataSetObserver observer);
    
    /**
     * 反注册
     * @param observer 取消注册的对象
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
