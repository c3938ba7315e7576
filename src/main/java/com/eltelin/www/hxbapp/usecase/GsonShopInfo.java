package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * Gson model of the shops near a position (GetShops), nearest first.
 */
public class GsonShopInfo {

    private int code;
    private List<ShopInfo> data;

    public int getCode() {
        return code;
    }

    public List<ShopInfo> getData() {
        return data;
    }
}
