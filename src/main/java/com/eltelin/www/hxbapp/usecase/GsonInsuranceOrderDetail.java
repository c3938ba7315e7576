/*
 * Holds the details of one order as plain mutable state: an outer envelope with a numeric code, a
 * message and a nested DataEntity record, each reached only through its setter and getter. No
 * method validates, converts or derives anything, so every value read back is the last one stored,
 * or the Java default (0, 0.0 or null) if its setter was never called. The envelope and DataEntity
 * are linked only by the reference held in data, which stays null until setData is called.
 */
package com.eltelin.www.hxbapp.usecase;

public class GsonInsuranceOrderDetail {

    private int code;
    /**
     * Typed as Object, so the message may arrive as a String, a number, a map or null; callers
     * must check its runtime type before casting.
     */
    private Object msg;
    /**
     * Null until setData runs, so calling getData().getX() on a fresh envelope throws
     * NullPointerException.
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

    /**
     * Static nested, so it can be created and filled on its own without an enclosing envelope; its
     * private fields are written only by their setters.
     */
    public static class DataEntity {

        /**
         * Int IDs default to 0, so an ID that was never set reads the same as a real ID of 0.
         */
        private int ID;
        private int OldGoodsID;
        private String OldGoodsName;
        /**
         * Kept as text, so any leading zeros or non-digit characters are preserved exactly as set.
         */
        private String IMEI;
        private String EvaluationSelectedParameters;
        private String OldGoodsSelectedParametersText;
        private double EvaluatioPrice;
        private int OldGoodsEvaluationRecycleServiceSettingID;
        /**
         * Discount, Amount, EvaluatioPrice and RecyclePrice are stored independently; no method
         * derives one from another, so changing one leaves the others as they were.
         */
        private int Discount;
        private double Amount;
        /**
         * Time values are unparsed strings, so their format is whatever the setter received, and
         * comparing them as strings orders them correctly only if they share one fixed-width
         * format.
         */
        private String RecycleExpireBegin;
        private String RecycleExpireEnd;
        private int WebsiteUserID;
        private String WebsiteUserAccount;
        private String RealName;
        private String Mobile;
        /**
         * ProcessStatus and Status are raw codes, and ProcessStatusText and DiscountText are
         * separate strings; setting a code does not update its text, so both must be set together
         * to stay consistent.
         */
        private int ProcessStatus;
        private int Status;
        private String AddTime;
        private String ProcessStatusText;
        private String DiscountText;
        /**
         * As a double, sums of amounts carry binary rounding: 0.1 + 0.2 yields 0.30000000000000004
         * rather than 0.3.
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

        /**
         * Returns 0 when setID was never called, which cannot be told apart from a real ID of 0.
         */
        public int getID() {
            return ID;
        }

        public int getOldGoodsID() {
            return OldGoodsID;
        }

        public String getOldGoodsName() {
            return OldGoodsName;
        }

        public String getIMEI() {
            return IMEI;
        }

        public String getEvaluationSelectedParameters() {
            return EvaluationSelectedParameters;
        }

        public String getOldGoodsSelectedParametersText() {
            return OldGoodsSelectedParametersText;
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

        public double getAmount() {
            return Amount;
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

        public double getRecyclePrice() {
            return RecyclePrice;
        }
    }
}
