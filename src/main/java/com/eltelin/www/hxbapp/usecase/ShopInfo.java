package com.eltelin.www.hxbapp.usecase;

/**
 * One recycle shop near the user, an element of GsonShopInfo's list.
 */
public class ShopInfo {

    /**
     * The id that GetShop and SubmitWebsiteOrder take.
     */
    private int id_store;
    private String name;
    private String address;
    /**
     * Already formatted for display, for example "850m" or "1.2km".
     */
    private String distance;
    private String img;
    private double latitude;
    private double longitude;

    public int getId_store() {
        return id_store;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getImg() {
        return img;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
