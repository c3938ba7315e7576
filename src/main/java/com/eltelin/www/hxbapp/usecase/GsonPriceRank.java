package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * Gson model of the price rank of one phone (GetEvalutionRank), highest price first.
 */
public class GsonPriceRank {

    private int code;
    private String msg;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * 1 for the highest price.
         */
        private int no;
        private String account;
        private double price;

        public int getNo() {
            return no;
        }

        public String getAccount() {
            return account;
        }

        public double getPrice() {
            return price;
        }
    }
}
