package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * Gson model of the recycle cart (GetWebsiteOrderItems). The entity keys are the same as those of
 * GsonOrderList.DataEntity.WebsiteOrderItemEntity.
 */
public class GsonTempOrder {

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
         * The id that DeleteWebsiteOrderItem and SubmitWebsiteOrder take.
         */
        private int ID;
        private String Cover;
        private String GoodsName;
        private double ExternalEvaluationPrice;

        public int getID() {
            return ID;
        }

        public String getCover() {
            return Cover;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public double getExternalEvaluationPrice() {
            return ExternalEvaluationPrice;
        }
    }
}
