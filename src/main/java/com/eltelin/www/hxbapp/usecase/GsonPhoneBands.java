/*
 * Holds the parsed reply: a code and msg with the list of brands in server order.
 */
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
        /**
         * AddOtherPhoneFragment passes this to AddOtherPhoneDetailFragment.newInstance when the
         * brand's row is tapped.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
