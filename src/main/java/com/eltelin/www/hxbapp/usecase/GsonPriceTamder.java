package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * Gson model of a phone's price trend (GetOldGoodsPriceTrend), oldest point first. The chart puts
 * each price into a float array, so the price stays a float.
 */
public class GsonPriceTamder {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private float price;

        public float getPrice() {
            return price;
        }
    }
}
