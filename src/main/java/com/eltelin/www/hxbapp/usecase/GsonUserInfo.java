package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the Login reply. data is null when the login is refused, so only a 200 code makes
 * it safe to read.
 */
public class GsonUserInfo {

    private int code;
    private String msg;
    private UserInfo data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfo getData() {
        return data;
    }
}
