/*
 * Shows a full-width popup holding a grid of entries built from AppUtil.datas, and hands each grid
 * selection to the caller's item-click listener. The constructor first fills dataList through
 * loadDatas. It then inflates the layout, binds the grid adapter to that list and wires the cancel
 * text to dismiss the window. The window is focusable, uses the AnimBottom animation style and
 * sits over a translucent dark background.
 */
package com.obdedex.chexian.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.adapter.Adapter_Renewal_GD_Province;
import com.obdedex.chexian.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopWindow_Province extends PopupWindow {
    private TextView cancel = null;
    private View ll_view = null;
    private GridView province_gd = null;
    private List<Map<String,Object>> dataList;
    private Adapter_Renewal_GD_Province adapter_renewal_gd_province = null;
    /**
     * 构造方法区，初始化设置，处理点击
     *
     * @param contex
     * @param onItemClickListener
     */
   public PopWindow_Province(Context contex, AdapterView.OnItemClickListener onItemClickListener) {

		 // Must run first, because the adapter built below reads dataList, which stays null until
		 // loadDatas fills it.
		 loadDatas();
        LayoutInflater inflater = (LayoutInflater) contex.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ll_view = inflater.inflate(R.layout.view_popwindow_province, null);
        cancel = (TextView) ll_view.findViewById(R.id.popwindow_cancl);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        province_gd = (GridView) ll_view.findViewById(R.id.gridview_province);
        adapter_renewal_gd_province = new Adapter_Renewal_GD_Province(contex,dataList);
        province_gd.setAdapter(adapter_renewal_gd_province);
        // Nothing in this class dismisses the popup after a grid selection; only the cancel text
        // does.
        province_gd.setOnItemClickListener(onItemClickListener);


        this.setContentView(ll_view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//universal window width
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//universal window height
        this.setFocusable(true);// set focusable, image button clickable
        this.setAnimationStyle(R.style.AnimBottom);//设置容器动画
        // ARGB value: black with alpha 0xB0 (176 of 255), so about 69% opaque.
        ColorDrawable dw = new ColorDrawable(0xB0000000);//设置背景色半透明
        this.setBackgroundDrawable(dw);

    }
    /**
     * Each entry maps "Title" to the element at AppUtil.datas[i] and "count" to its index i, so
     * position 0 holds the first element with count 0. An empty array gives an empty grid.
     */
    private void loadDatas(){
				/*
				 * 把数据装进List
				 */
        dataList = new ArrayList<Map<String,Object>>();
        for(int i = 0; i < AppUtil.datas.length; i++){
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("Title", AppUtil.datas[i]);
            map.put("count", i);
            dataList.add(map);
        }
    }
}
