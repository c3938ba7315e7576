package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * One shop with its comments, the data of the GetShop reply (GsonShopDetail and GsonShop).
 */
public class ShopDetail {

    private String photo;
    private String shop_name;
    private String tel;
    /**
     * The bus lines that reach the shop.
     */
    private String traffic;
    private String opening_time;
    private String address;
    /**
     * The average of the comments' stars, out of 5.
     */
    private double star;
    private List<CommentsEntity> comments;

    public String getPhoto() {
        return photo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getTel() {
        return tel;
    }

    public String getTraffic() {
        return traffic;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public String getAddress() {
        return address;
    }

    public double getStar() {
        return star;
    }

    public List<CommentsEntity> getComments() {
        return comments;
    }

    public static class CommentsEntity {
        private String user_name;
        private String comment;

        public String getUser_name() {
            return user_name;
        }

        public String getComment() {
            return comment;
        }
    }
}
