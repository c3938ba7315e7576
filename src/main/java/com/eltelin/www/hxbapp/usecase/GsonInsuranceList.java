/*
 * Holds one server reply: an integer code, a message string and a list of insurance price entries.
 * Each entry holds ids, two doubles, a status, and two strings, all reached through plain setters
 * and getters with nothing computed.
 */
package com.eltelin.www.hxbapp.usecase;

import java.util.List;

public class GsonInsuranceList {

    private int code;
    private String msg;

    private List<DataEntity> data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One priced entry; Discount and DiscountText are stored separately and never derived from
     * each other here.
     */
    public static class DataEntity {
        private int ID;
        private int OldGoodsID;
        /**
         * Doubles hold binary approximations, so a value such as 0.1 is not exact; avoid comparing
         * them with ==.
         */
        private double Discount;
        private double Price;
        private int Status;
        private String AddTime;
        /**
         * Text kept alongside Discount; no formatting from the number happens in this class.
         */
        private String DiscountText;

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setOldGoodsID(int OldGoodsID) {
            this.OldGoodsID = OldGoodsID;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setDiscountText(String DiscountText) {
            this.DiscountText = DiscountText;
        }

        /**
         * Getters return stored values as they are; missing numbers read 0 and missing strings
         * read null.
         */
        public int getID() {
            return ID;
        }

        public int getOldGoodsID() {
            return OldGoodsID;
        }

        public double getDiscount() {
            return Discount;
        }

        public double getPrice() {
            return Price;
        }

        public int getStatus() {
            return Status;
        }

        public String getAddTime() {
            return AddTime;
        }

        public String getDiscountText() {
            return DiscountText;
        }
    }
}
