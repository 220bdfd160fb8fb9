/*
 * Holds a customer key, an int business status, a status message and a list of ItemsBean vehicle
 * entries, each reached through plain getters and setters. Both the outer class and ItemsBean
 * implement Serializable, so a whole instance with its list can go through Java serialization,
 * provided the list implementation is serializable too. No serialVersionUID is declared, so the
 * runtime computes one from the class shape, and adding or removing fields makes earlier
 * serialized forms unreadable.
 */
package com.obdedex.chexian.modal;

import java.io.Serializable;
import java.util.List;

public class NewCarInfo implements Serializable {

    private String CustKey;
    private int BusinessStatus;
    private String StatusMessage;
    /**
     * Stored by reference: setItems keeps the caller's list, so later changes to that list show
     * through getItems, which returns null until set.
     */
    private List<ItemsBean> Items;

    public int getBusinessStatus() {
        return BusinessStatus;
    }

    public void setBusinessStatus(int BusinessStatus) {
        this.BusinessStatus = BusinessStatus;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String StatusMessage) {
        this.StatusMessage = StatusMessage;
    }

    public String getCustKey() {
        return CustKey;
    }

    public void setCustKey(String CustKey) {
        this.CustKey = CustKey;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }


    /**
     * Must stay Serializable, or serializing a NewCarInfo whose Items list holds an entry throws
     * NotSerializableException.
     */
    public static class ItemsBean implements Serializable {

        private String VehicleName;
        /**
         * A String like every field here, so any arithmetic on it needs parsing by the caller.
         */
        private String PurchasePrice;
        private String VehicleAlias;
        private String VehicleSeat;
        private String VehicleExhaust;
        private String VehicleYear;
        private String VehicleNo;
        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }
        public String getPurchasePrice() {
            return PurchasePrice;
        }

        public void setPurchasePrice(String PurchasePrice) {
            this.PurchasePrice = PurchasePrice;
        }
        public String getVehicleAlias() {
            return VehicleAlias;
        }

        public void setVehicleAlias(String VehicleAlias) {
            this.VehicleAlias = VehicleAlias;
        }

        public String getVehicleName() {
            return VehicleName;
        }

        public void setVehicleName(String VehicleName) {
            this.VehicleName = VehicleName;
        }

        public String getVehicleSeat() {
            return VehicleSeat;
        }

        public void setVehicleSeat(String VehicleSeat) {
            this.VehicleSeat = VehicleSeat;
        }

        public String getVehicleExhaust() {
            return VehicleExhaust;
        }

        public void setVehicleExhaust(String VehicleExhaust) {
            this.VehicleExhaust = VehicleExhaust;
        }

        public String getVehicleYear() {
            return VehicleYear;
        }

        public void setVehicleYear(String VehicleYear) {
            this.VehicleYear = VehicleYear;
        }

    }
}
