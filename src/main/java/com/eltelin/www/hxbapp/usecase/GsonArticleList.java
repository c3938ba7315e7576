package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * Gson model of the article titles under one parent category. The entity keys are capitalised like
 * the server's, so the field names must stay as they are.
 */
public class GsonArticleList {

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
         * The id that GetArticleDetail takes.
         */
        private int ID;
        private String Title;

        public int getID() {
            return ID;
        }

        public String getTitle() {
            return Title;
        }
    }
}
