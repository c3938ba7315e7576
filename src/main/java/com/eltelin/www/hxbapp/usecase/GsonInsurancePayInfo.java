package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the payment item opened for a recycle-guarantee order (PayRecycleServiceOrder).
 */
public class GsonInsurancePayInfo {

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

    public static class DataEntity {
        private int paymentItemId;
        /**
         * What is left to pay; 0.0 when the balance paid it all.
         */
        private double amount;

        public int getPaymentItemId() {
            return paymentItemId;
        }

        public double getAmount() {
            return amount;
        }
    }
}
