package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the GetPersonalInfo reply. Only the code is read; the reply itself is posted as
 * the event.
 */
public class GsonPersonInfo {

    private int code;

    public int getCode() {
        return code;
    }
}
