package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of an evaluated price. data is the price in yuan; it stays 0.0 when the request is
 * refused, so check the code first.
 */
public class GsonPrice {

    private int code;
    private String msg;
    private double data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public double getData() {
        return data;
    }
}
