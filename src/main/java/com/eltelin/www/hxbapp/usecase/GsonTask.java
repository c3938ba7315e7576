/*
 * Holds a response envelope with a String message and one data object made of three task groups:
 * sign, wxFriendShare and qqShare. Each group has a double amount, an int count, a double value
 * and a boolean flag. The accessors only store and return these values, and nothing computes a
 * group's amount from its count and value.
 */
package com.eltelin.www.hxbapp.usecase;

public class GsonTask {

    private int code;
    private String msg;
    /**
     * This is null until setData is called, so check it before reading any task group.
     */
    private DataEntity data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * The sign amount, count and value are stored independently. For example, with signCount 3
         * and signValue 0.5, sign still holds whatever was set and is not computed as 1.5.
         */
        private double sign;
        private int signCount;
        private double signValue;
        /**
         * An unset flag reads false, the same as an explicit false. Its accessors are setIsSign
         * and isIsSign because the field name itself starts with is.
         */
        private boolean isSign;
        /**
         * This group follows the same layout as sign. None of its four fields is updated when
         * another one changes.
         */
        private double wxFriendShare;
        private int wxFriendShareCount;
        private double wxFriendShareValue;
        private boolean isWxFriendShare;
        /**
         * The qqShare group mirrors the other two groups. Its count is an int and defaults to 0.
         */
        private double qqShare;
        private int qqShareCount;
        private double qqShareValue;
        private boolean isQqShare;

        public void setSign(double sign) {
            this.sign = sign;
        }

        public void setSignCount(int signCount) {
            this.signCount = signCount;
        }

        public void setSignValue(double signValue) {
            this.signValue = signValue;
        }

        public void setIsSign(boolean isSign) {
            this.isSign = isSign;
        }

        public void setWxFriendShare(double wxFriendShare) {
            this.wxFriendShare = wxFriendShare;
        }

        public void setWxFriendShareCount(int wxFriendShareCount) {
            this.wxFriendShareCount = wxFriendShareCount;
        }

        public void setWxFriendShareValue(double wxFriendShareValue) {
            this.wxFriendShareValue = wxFriendShareValue;
        }

        public void setIsWxFriendShare(boolean isWxFriendShare) {
            this.isWxFriendShare = isWxFriendShare;
        }

        public void setQqShare(double qqShare) {
            this.qqShare = qqShare;
        }

        public void setQqShareCount(int qqShareCount) {
            this.qqShareCount = qqShareCount;
        }

        public void setQqShareValue(double qqShareValue) {
            this.qqShareValue = qqShareValue;
        }

        public void setIsQqShare(boolean isQqShare) {
            this.isQqShare = isQqShare;
        }

        public double getSign() {
            return sign;
        }

        public int getSignCount() {
            return signCount;
        }

        public double getSignValue() {
            return signValue;
        }

        /**
         * This returns the stored flag unchanged. It is false whenever setIsSign was never called.
         */
        public boolean isIsSign() {
            return isSign;
        }

        public double getWxFriendShare() {
            return wxFriendShare;
        }

        public int getWxFriendShareCount() {
            return wxFriendShareCount;
        }

        public double getWxFriendShareValue() {
            return wxFriendShareValue;
        }

        public boolean isIsWxFriendShare() {
            return isWxFriendShare;
        }

        public double getQqShare() {
            return qqShare;
        }

        public int getQqShareCount() {
            return qqShareCount;
        }

        public double getQqShareValue() {
            return qqShareValue;
        }

        public boolean isIsQqShare() {
            return isQqShare;
        }
    }
}
