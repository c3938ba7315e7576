/*
 * Holds a response envelope with a String message and a single recycle-order record. The record
 * carries the goods name and IMEI, evaluation parameters and price, discount, amount and recycle
 * price, an expiry window, and user and status details. The accessors only store and return
 * values, and no price is derived from another, so Amount, EvaluatioPrice, RecyclePrice and
 * Discount can disagree if they are set inconsistently. Unset numbers read as 0 or 0.0, and unset
 * strings read as null.
 */
package com.eltelin.www.hxbapp.usecase;

public class GsonReycylerOrderItem {

    private int code;
    /**
     * Here msg is a String, unlike the Object-typed msg in the order-list, order-log and redbag
     * envelopes.
     */
    private String msg;
    /**
     * This holds a single record, not a list, and it is null until setData is called.
     */
    private DataEntity data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Fields are declared both before and after some of the getters. Member order does not matter
     * in Java, so every getter still reads its field.
     */
    public static class DataEntity {

        private int ID;
        private int OldGoodsID;
        private String OldGoodsName;
        private String IMEI;
        private String EvaluationSelectedParameters;
        private String OldGoodsSelectedParametersText;
        /**
         * The field and its accessors keep the spelling EvaluatioPrice. Any mapper that binds by
         * field name expects that exact spelling.
         */
        private double EvaluatioPrice;
        private int OldGoodsEvaluationRecycleServiceSettingID;
        /**
         * Discount is an int kept next to DiscountText, and nothing converts between them. For
         * example, setting Discount to 90 leaves DiscountText null until it is set as well.
         */
        private int Discount;
        private double Amount;
        /**
         * Both expiry bounds are plain strings. No code parses them or checks that the begin value
         * comes before the end value.
         */
        private String RecycleExpireBegin;
        private String RecycleExpireEnd;
        private int WebsiteUserID;

        public String getOldGoodsName() {
            return OldGoodsName;
        }

        public String getOldGoodsSelectedParametersText() {
            return OldGoodsSelectedParametersText;
        }

        public double getAmount() {
            return Amount;
        }

        public String getIMEI() {
            return IMEI;
        }

        /**
         * This reads RecyclePrice, which is declared below at the end of the field list.
         */
        public double getRecyclePrice() {
            return RecyclePrice;
        }

        private String WebsiteUserAccount;
        private String RealName;
        private String Mobile;
        /**
         * ProcessStatus and Status are raw ints. ProcessStatusText is a separate string that is
         * never derived from them.
         */
        private int ProcessStatus;
        private int Status;
        private String AddTime;
        private String ProcessStatusText;
        private String DiscountText;
        /**
         * This is stored apart from Amount and EvaluatioPrice. Setting it changes neither of them.
         */
        private double RecyclePrice;

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setOldGoodsID(int OldGoodsID) {
            this.OldGoodsID = OldGoodsID;
        }

        public void setOldGoodsName(String OldGoodsName) {
            this.OldGoodsName = OldGoodsName;
        }

        public void setIMEI(String IMEI) {
            this.IMEI = IMEI;
        }

        /**
         * The parameters string and OldGoodsSelectedParametersText are stored independently, and
         * neither is built from the other.
         */
        public void setEvaluationSelectedParameters(String EvaluationSelectedParameters) {
            this.EvaluationSelectedParameters = EvaluationSelectedParameters;
        }

        public void setOldGoodsSelectedParametersText(String OldGoodsSelectedParametersText) {
            this.OldGoodsSelectedParametersText = OldGoodsSelectedParametersText;
        }

        public void setEvaluatioPrice(double EvaluatioPrice) {
            this.EvaluatioPrice = EvaluatioPrice;
        }

        public void setOldGoodsEvaluationRecycleServiceSettingID(int OldGoodsEvaluationRecycleServiceSettingID) {
            this.OldGoodsEvaluationRecycleServiceSettingID = OldGoodsEvaluationRecycleServiceSettingID;
        }

        public void setDiscount(int Discount) {
            this.Discount = Discount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public void setRecycleExpireBegin(String RecycleExpireBegin) {
            this.RecycleExpireBegin = RecycleExpireBegin;
        }

        public void setRecycleExpireEnd(String RecycleExpireEnd) {
            this.RecycleExpireEnd = RecycleExpireEnd;
        }

        public void setWebsiteUserID(int WebsiteUserID) {
            this.WebsiteUserID = WebsiteUserID;
        }

        public void setWebsiteUserAccount(String WebsiteUserAccount) {
            this.WebsiteUserAccount = WebsiteUserAccount;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public void setProcessStatus(int ProcessStatus) {
            this.ProcessStatus = ProcessStatus;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setProcessStatusText(String ProcessStatusText) {
            this.ProcessStatusText = ProcessStatusText;
        }

        public void setDiscountText(String DiscountText) {
            this.DiscountText = DiscountText;
        }

        public void setRecyclePrice(double RecyclePrice) {
            this.RecyclePrice = RecyclePrice;
        }

        public int getID() {
            return ID;
        }

        public int getOldGoodsID() {
            return OldGoodsID;
        }

        public String getEvaluationSelectedParameters() {
            return EvaluationSelectedParameters;
        }

        public double getEvaluatioPrice() {
            return EvaluatioPrice;
        }

        public int getOldGoodsEvaluationRecycleServiceSettingID() {
            return OldGoodsEvaluationRecycleServiceSettingID;
        }

        public int getDiscount() {
            return Discount;
        }

        public String getRecycleExpireBegin() {
            return RecycleExpireBegin;
        }

        public String getRecycleExpireEnd() {
            return RecycleExpireEnd;
        }

        public int getWebsiteUserID() {
            return WebsiteUserID;
        }

        public String getWebsiteUserAccount() {
            return WebsiteUserAccount;
        }

        public String getRealName() {
            return RealName;
        }

        public String getMobile() {
            return Mobile;
        }

        public int getProcessStatus() {
            return ProcessStatus;
        }

        public int getStatus() {
            return Status;
        }

        public String getAddTime() {
            return AddTime;
        }

        public String getProcessStatusText() {
            return ProcessStatusText;
        }

        public String getDiscountText() {
            return DiscountText;
        }
    }
}
