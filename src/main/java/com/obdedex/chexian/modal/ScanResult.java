/*
 * Carries one scan result as three strings, Num, Color and Layer, set and read through plain
 * getters and setters; the class parses, checks and converts none of them.
 */
package com.obdedex.chexian.modal;

public class ScanResult {

    /**
     * Num : G99900004
     * Color : 2
     * Layer : 1
     */

    private String Num; //车架号码
    private String Color;// 车辆颜色
    private String Layer;  // 附加层

    public String getColor() {
        return Color;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }

    public String getLayer() {
        return Layer;
    }

    public void setLayer(String Layer) {
        this.Layer = Layer;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }
}
