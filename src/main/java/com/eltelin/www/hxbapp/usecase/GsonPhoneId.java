package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * Gson model of the phones matching a brand and model. The list is empty, not null, when nothing
 * matches; the first entry is taken as this phone.
 */
public class GsonPhoneId {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int id;

        public int getId() {
            return id;
        }
    }
}
