package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * Gson model of one page of balance or red-bag entries (GetAmountPageList, GetRedbagPageList). An
 * empty list means there is no such page.
 */
public class GsonMoneyDetail {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Income, Withdrawal, Consumption or Recharge for the balance; task, invite or exchange for
         * red bags.
         */
        private String type;
        private String remark;
        /**
         * "yyyy-MM-dd HH:mm:ss"; the lists show its first 10 characters.
         */
        private String add_time;
        /**
         * Negative for money going out.
         */
        private double value;

        public String getType() {
            return type;
        }

        public String getRemark() {
            return remark;
        }

        public String getAdd_time() {
            return add_time;
        }

        public double getValue() {
            return value;
        }
    }
}
