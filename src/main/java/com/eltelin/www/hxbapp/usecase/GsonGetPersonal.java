package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the personal application (GetPersonalApply). data is null when nothing has been
 * applied for yet, whatever the code.
 */
public class GsonGetPersonal {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String name;
        private String mobile;
        private String area;
        private String address;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
