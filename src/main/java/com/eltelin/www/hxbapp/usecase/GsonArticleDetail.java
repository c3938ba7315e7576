package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of one article. data is null when the id is unknown, which comes with a code other
 * than 200.
 */
public class GsonArticleDetail {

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
        private String Content;

        public String getContent() {
            return Content;
        }
    }
}
