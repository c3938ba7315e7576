package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the account summary (GetAmountSummary). MoneyManager keeps data and may write it
 * to a file with Gson, so the field names are also that file's keys.
 */
public class GsonMoney {

    private int code;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private double amount;
        private double recharge;
        private double income;
        private double consumption;
        /**
         * The total taken out, sent as a negative number.
         */
        private double withdrawal;

        public double getAmount() {
            return amount;
        }

        public double getRecharge() {
            return recharge;
        }

        public double getIncome() {
            return income;
        }

        public double getConsumption() {
            return consumption;
        }

        public double getWithdrawal() {
            return withdrawal;
        }
    }
}
