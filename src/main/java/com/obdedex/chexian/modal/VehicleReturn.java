/*
 * Holds a vehicle status reply as four strings: a business status code and its message, plus a
 * check code and check name. BusinessStatus stays text, so callers compare it against "0" to "4"
 * as strings; no enum or range check exists here.
 */
package com.obdedex.chexian.modal;

public class VehicleReturn {
    /**
     * BusinessStatus : 0
     * StatusMessage : 司机查勘
     * CheckCode : M989893
     * CheckMsg : 人保
     */

    private String BusinessStatus; //车辆业务状态：0：车辆被允许续保,1：车辆不允许续保,2:查勘信息未录入,3:此车投保其他系统,4:此车当月已被修改配置
    private String StatusMessage; //业务描述
    private String CheckCode; //查勘工号
    private String CheckMsg; // 查勘名

    public String getBusinessStatus() {
        return BusinessStatus;
    }

    public void setBusinessStatus(String BusinessStatus) {
        this.BusinessStatus = BusinessStatus;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String StatusMessage) {
        this.StatusMessage = StatusMessage;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(String CheckCode) {
        this.CheckCode = CheckCode;
    }

    public String getCheckMsg() {
        return CheckMsg;
    }

    public void setCheckMsg(String CheckMsg) {
        this.CheckMsg = CheckMsg;
    }
}
