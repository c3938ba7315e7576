package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the CheckLogin reply. data tells whether the token is still valid; a missing key
 * reads as false, the same as an expired token.
 */
public class GsonCheckToken {

    private int code;
    private String msg;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }
}
