/*
 * Holds the parsed reply: a code and msg beside a data object with the balance and the red-bag
 * total.
 */
package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the user's balance and red-bag total (GetMoneyInfo).
 */
public class GsonMoneyInfo {

    private int code;
    private String msg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Both values are doubles, in the same unit the server sends.
     */
    public static class DataEntity {
        private double amount;
        private double redbag;

        public double getAmount() {
            return amount;
        }

        public double getRedbag() {
            return redbag;
        }
    }
}
