package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * Gson model of the courier companies (GetFreights).
 */
public class GsonDeliverList {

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
        /**
         * Sent back as freightID with the tracking number.
         */
        private int ID;
        private String Name;

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }
    }
}
