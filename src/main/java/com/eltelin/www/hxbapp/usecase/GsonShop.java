package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the GetShop reply, as an order's shop reads it. data is null unless the code is 200.
 */
public class GsonShop {

    private int code;
    private ShopDetail data;

    public int getCode() {
        return code;
    }

    public ShopDetail getData() {
        return data;
    }
}
