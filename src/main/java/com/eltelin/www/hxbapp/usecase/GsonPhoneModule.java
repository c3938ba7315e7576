package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * Gson model of a phone model search (SearchOldMobiles). id_phone is the id that the checklist and
 * price requests take.
 */
public class GsonPhoneModule {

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
        private int id_phone;
        private String model;

        public int getId_phone() {
            return id_phone;
        }

        public String getModel() {
            return model;
        }
    }
}
