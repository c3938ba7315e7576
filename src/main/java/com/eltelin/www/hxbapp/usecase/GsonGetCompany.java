package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the company application (GetEntApply). data is only present with a 200 code, so
 * check the code before reading it.
 */
public class GsonGetCompany {

    private int code;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String name;
        /**
         * The city the company gave, sent as area when it applied.
         */
        private String area;
        private String address;

        public String getName() {
            return name;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
