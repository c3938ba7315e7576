package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the share setting (GetShareSetting): the title, text and link of the invitation
 * that the share dialog sends.
 */
public class GsonShareData {

    private int code;
    private String msg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        private String content;
        /**
         * Already carries the user's invite code.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
