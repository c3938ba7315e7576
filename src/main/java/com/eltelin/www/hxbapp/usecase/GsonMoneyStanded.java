/*
 * Holds one server reply whose data part is a single record of seven double amounts rather than a
 * list. Code and message sit beside it. All access is through plain setters and getters, with no
 * checks or arithmetic.
 */
package com.eltelin.www.hxbapp.usecase;

public class GsonMoneyStanded {

    private int code;
    /**
     * Typed as Object here, unlike the String message in the sibling reply classes, so callers
     * must check its type before using it as text.
     */
    private Object msg;

    /**
     * A single object, which is null when no data was assigned.
     */
    private DataEntity data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Seven independent amounts, one per app action named by its field; nothing here sums or
     * compares them.
     */
    public static class DataEntity {
        /**
         * Each amount is a double, so absent values read 0.0 and fractional values may not be
         * exact.
         */
        private double AppSign;
        private double AppWxFriendShare;
        private double AppQqShare;
        private double AppRegisterHascode;
        private double AppRegisterNocode;
        private double AppInvite;
        /**
         * Only stored here; no withdrawal check in this class compares against it.
         */
        private double AppWithdrawMin;

        /**
         * Setters accept any double, including negatives or NaN, without checks.
         */
        public void setAppSign(double AppSign) {
            this.AppSign = AppSign;
        }

        public void setAppWxFriendShare(double AppWxFriendShare) {
            this.AppWxFriendShare = AppWxFriendShare;
        }

        public void setAppQqShare(double AppQqShare) {
            this.AppQqShare = AppQqShare;
        }

        public void setAppRegisterHascode(double AppRegisterHascode) {
            this.AppRegisterHascode = AppRegisterHascode;
        }

        public void setAppRegisterNocode(double AppRegisterNocode) {
            this.AppRegisterNocode = AppRegisterNocode;
        }

        public void setAppInvite(double AppInvite) {
            this.AppInvite = AppInvite;
        }

        public void setAppWithdrawMin(double AppWithdrawMin) {
            this.AppWithdrawMin = AppWithdrawMin;
        }

        /**
         * Getters return the stored doubles unchanged.
         */
        public double getAppSign() {
            return AppSign;
        }

        public double getAppWxFriendShare() {
            return AppWxFriendShare;
        }

        public double getAppQqShare() {
            return AppQqShare;
        }

        public double getAppRegisterHascode() {
            return AppRegisterHascode;
        }

        public double getAppRegisterNocode() {
            return AppRegisterNocode;
        }

        public double getAppInvite() {
            return AppInvite;
        }

        public double getAppWithdrawMin() {
            return AppWithdrawMin;
        }

    }
}
