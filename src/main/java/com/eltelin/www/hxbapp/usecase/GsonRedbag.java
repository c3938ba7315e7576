/*
 * Holds a response envelope whose single data object carries seven double amounts. The accessors
 * store and return these with no arithmetic, so nothing makes total agree with the other amounts.
 */
package com.eltelin.www.hxbapp.usecase;

public class GsonRedbag {

    private int code;
    private Object msg;
    /**
     * This is a single object, not a list. It stays null until setData is called, so a call such
     * as getData().getTotal() needs a null check first.
     */
    private DataEntity data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Every amount is a double that defaults to 0.0, so an unset amount reads the same as a
         * real zero. For example, if only total is set to 12.5, redbag, task and the other amounts
         * stay at 0.0.
         */
        private double redbag;
        private double total;
        private double task;
        private double invite;
        private double other;
        private double today;
        private double exchange;

        public void setRedbag(double redbag) {
            this.redbag = redbag;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public void setTask(double task) {
            this.task = task;
        }

        public void setInvite(double invite) {
            this.invite = invite;
        }

        public void setOther(double other) {
            this.other = other;
        }

        public void setToday(double today) {
            this.today = today;
        }

        public void setExchange(double exchange) {
            this.exchange = exchange;
        }

        public double getRedbag() {
            return redbag;
        }

        public double getTotal() {
            return total;
        }

        public double getTask() {
            return task;
        }

        public double getInvite() {
            return invite;
        }

        public double getOther() {
            return other;
        }

        public double getToday() {
            return today;
        }

        public double getExchange() {
            return exchange;
        }
    }
}
