package com.obdedex.chexian.view.wheel;

/**
 * Wheel 试图的适配器 接口
 */
public interface WheelAdapter {
    /**
     * 获得wheel的项目大小
     * @return 获得项目的大小
     */
    int getItemsCount();
    
    /**
     * 获得项目的基于index 的内容
     * @param index 项目的index
     * @return 项目的值
     */
    String getItem(int index);
    
    /**
     * 从所有元素中获得最大的项目的长度
     * wheel view 将尝试使最大项目的长度的元素在中间
     * @return 项目的最大长度
     */
    int getMaximumLength();
}
