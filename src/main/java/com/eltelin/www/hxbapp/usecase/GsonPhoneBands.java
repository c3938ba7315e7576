package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * Gson model of the phone brand list (GetOldMobileBrands).
 */
public class GsonPhoneBands {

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
        private String name;

        public String getName() {
            return name;
        }
    }
}
