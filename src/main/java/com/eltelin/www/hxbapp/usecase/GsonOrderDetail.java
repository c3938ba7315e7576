/*
 * Represents one order and its single item as mutable holders: the outer class carries the order's
 * identity, buyer, payout, freight and status values, and the nested WebsiteOrderItemEntity
 * carries the item's goods, evaluation prices and commission split. Data enters only through
 * setters and leaves through getters, with no validation, conversion or derived values, so each
 * getter returns the last value set or the Java default (0, 0.0 or null). The two classes are
 * linked solely by the WebsiteOrderItem reference, which stays null until setWebsiteOrderItem is
 * called. Several values, such as the user ID and both evaluation prices, appear at both levels
 * and are stored separately.
 */
package com.eltelin.www.hxbapp.usecase;

public class GsonOrderDetail {

    /**
     * Int IDs default to 0, so an ID that was never set reads the same as an ID of 0.
     */
    private int ID;
    /**
     * Held as text, so any leading zeros or letters in the order number are kept exactly as set.
     */
    private String NO;
    private int WebsiteUserID;
    private String WebsiteAccount;
    private String RealName;
    private String Mobile;
    /**
     * Type, Status, ProcessStatus and CommentStatus are raw numeric codes with no meaning attached
     * here, and the class never checks their range.
     */
    private int Type;
    private int ShopID;
    private int WithdrawalProfileID;
    /**
     * Amount and both evaluation prices are independent doubles; nothing here compares them or
     * computes one from another, so setting InternalEvaluationPrice to 120.0 leaves Amount at
     * whatever it was.
     */
    private double Amount;
    private double ExternalEvaluationPrice;
    private double InternalEvaluationPrice;
    /**
     * Unlike the other IDs this one is a String, so it is null rather than 0 when unset and can
     * hold non-numeric values.
     */
    private String FreightID;
    private String FreightName;
    private String FreightNo;
    private int Status;
    private int ProcessStatus;
    private int CommentStatus;
    /**
     * PayTime, CompleteTime and AddTime are unparsed strings whose format is exactly what was set;
     * each stays null until set, so an order with no recorded pay time reads null here.
     */
    private String PayTime;
    private String CompleteTime;
    private String AddTime;
    /**
     * The withdrawal agency ID and its name, account and real-name strings are stored separately,
     * so changing the ID does not refresh the name.
     */
    private int WithdrawalMoneyAgencyID;
    private String WithdrawalMoneyAgencyName;
    private String WithdrawalAccount;
    private String WithdrawalRealName;
    private String InternalEvaluationTime;
    /**
     * A single item object rather than a list; the getter hands back this same reference, so
     * changes made through it are seen by every holder of this order.
     */
    private WebsiteOrderItemEntity WebsiteOrderItem;
    /**
     * The text fields are not tied to the numeric Status and ProcessStatus codes; each pair must
     * be set together, or a new Status code can sit beside text left from an earlier status.
     */
    private String ProcessStatusText;
    private String StatusText;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setNO(String NO) {
        this.NO = NO;
    }

    public void setWebsiteUserID(int WebsiteUserID) {
        this.WebsiteUserID = WebsiteUserID;
    }

    public void setWebsiteAccount(String WebsiteAccount) {
        this.WebsiteAccount = WebsiteAccount;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setShopID(int ShopID) {
        this.ShopID = ShopID;
    }

    public void setWithdrawalProfileID(int WithdrawalProfileID) {
        this.WithdrawalProfileID = WithdrawalProfileID;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public void setExternalEvaluationPrice(double ExternalEvaluationPrice) {
        this.ExternalEvaluationPrice = ExternalEvaluationPrice;
    }

    public void setInternalEvaluationPrice(double InternalEvaluationPrice) {
        this.InternalEvaluationPrice = InternalEvaluationPrice;
    }

    public void setFreightID(String FreightID) {
        this.FreightID = FreightID;
    }

    public void setFreightName(String FreightName) {
        this.FreightName = FreightName;
    }

    public void setFreightNo(String FreightNo) {
        this.FreightNo = FreightNo;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setProcessStatus(int ProcessStatus) {
        this.ProcessStatus = ProcessStatus;
    }

    public void setCommentStatus(int CommentStatus) {
        this.CommentStatus = CommentStatus;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
    }

    public void setCompleteTime(String CompleteTime) {
        this.CompleteTime = CompleteTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public void setWithdrawalMoneyAgencyID(int WithdrawalMoneyAgencyID) {
        this.WithdrawalMoneyAgencyID = WithdrawalMoneyAgencyID;
    }

    public void setWithdrawalMoneyAgencyName(String WithdrawalMoneyAgencyName) {
        this.WithdrawalMoneyAgencyName = WithdrawalMoneyAgencyName;
    }

    public void setWithdrawalAccount(String WithdrawalAccount) {
        this.WithdrawalAccount = WithdrawalAccount;
    }

    public void setWithdrawalRealName(String WithdrawalRealName) {
        this.WithdrawalRealName = WithdrawalRealName;
    }

    public void setInternalEvaluationTime(String InternalEvaluationTime) {
        this.InternalEvaluationTime = InternalEvaluationTime;
    }

    /**
     * Stores the reference as given; passing null detaches the item, after which
     * getWebsiteOrderItem().getX() calls throw NullPointerException.
     */
    public void setWebsiteOrderItem(WebsiteOrderItemEntity WebsiteOrderItem) {
        this.WebsiteOrderItem = WebsiteOrderItem;
    }

    public void setProcessStatusText(String ProcessStatusText) {
        this.ProcessStatusText = ProcessStatusText;
    }

    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }

    public int getID() {
        return ID;
    }

    public String getNO() {
        return NO;
    }

    public int getWebsiteUserID() {
        return WebsiteUserID;
    }

    public String getWebsiteAccount() {
        return WebsiteAccount;
    }

    public String getRealName() {
        return RealName;
    }

    public String getMobile() {
        return Mobile;
    }

    public int getType() {
        return Type;
    }

    public int getShopID() {
        return ShopID;
    }

    public int getWithdrawalProfileID() {
        return WithdrawalProfileID;
    }

    public double getAmount() {
        return Amount;
    }

    public double getExternalEvaluationPrice() {
        return ExternalEvaluationPrice;
    }

    public double getInternalEvaluationPrice() {
        return InternalEvaluationPrice;
    }

    public String getFreightID() {
        return FreightID;
    }

    public String getFreightName() {
        return FreightName;
    }

    public String getFreightNo() {
        return FreightNo;
    }

    public int getStatus() {
        return Status;
    }

    public int getProcessStatus() {
        return ProcessStatus;
    }

    public int getCommentStatus() {
        return CommentStatus;
    }

    public String getPayTime() {
        return PayTime;
    }

    public String getCompleteTime() {
        return CompleteTime;
    }

    public String getAddTime() {
        return AddTime;
    }

    public int getWithdrawalMoneyAgencyID() {
        return WithdrawalMoneyAgencyID;
    }

    public String getWithdrawalMoneyAgencyName() {
        return WithdrawalMoneyAgencyName;
    }

    public String getWithdrawalAccount() {
        return WithdrawalAccount;
    }

    public String getWithdrawalRealName() {
        return WithdrawalRealName;
    }

    public String getInternalEvaluationTime() {
        return InternalEvaluationTime;
    }

    /**
     * Callers must null-check the result before reading item values, since the field stays null on
     * an order whose item was never set.
     */
    public WebsiteOrderItemEntity getWebsiteOrderItem() {
        return WebsiteOrderItem;
    }

    public String getProcessStatusText() {
        return ProcessStatusText;
    }

    public String getStatusText() {
        return StatusText;
    }

    /**
     * Static nested, so an item can be built and filled on its own before being attached with
     * setWebsiteOrderItem.
     */
    public static class WebsiteOrderItemEntity {

        private int ID;
        /**
         * WebsiteOrderID and WebsiteUserID repeat values the enclosing order also holds; nothing
         * checks that they match the order's ID and WebsiteUserID.
         */
        private int WebsiteOrderID;
        private int WebsiteUserID;
        private String WebsiteUserAccount;
        private int OldGoodsID;
        private int GoodsSKUID;
        private String GoodsName;
        /**
         * Stored verbatim as a string, with no check on its contents.
         */
        private String Cover;
        /**
         * The raw selected-parameter string and its Text form are kept apart, so updating one does
         * not rewrite the other.
         */
        private String ExternalEvaluationSelectedParameters;
        private String ExternalEvaluationSelectedParametersText;
        /**
         * These item-level prices are separate from the order-level fields of the same names;
         * setting one copy leaves the other unchanged.
         */
        private double ExternalEvaluationPrice;
        private double InternalEvaluationPrice;
        private String IMEI;
        /**
         * As doubles, these amounts carry binary rounding, so 0.1 + 0.2 gives 0.30000000000000004
         * rather than 0.3.
         */
        private double InitialPrice;
        /**
         * The four commission amounts are stored independently; no method totals them or checks
         * them against InitialPrice or the evaluation prices, so a caller wanting the full split
         * must add all four itself.
         */
        private double ShopCommissionAmount;
        private double CooperatorCommissionAmount;
        private double AgentCommissionAmount;
        private double CompanyCommissionAmount;
        private String AddTime;
        /**
         * Raw numeric code that defaults to 0 when unset; its meaning is not defined in this
         * class.
         */
        private int EvaluationType;

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setWebsiteOrderID(int WebsiteOrderID) {
            this.WebsiteOrderID = WebsiteOrderID;
        }

        public void setWebsiteUserID(int WebsiteUserID) {
            this.WebsiteUserID = WebsiteUserID;
        }

        public void setWebsiteUserAccount(String WebsiteUserAccount) {
            this.WebsiteUserAccount = WebsiteUserAccount;
        }

        public void setOldGoodsID(int OldGoodsID) {
            this.OldGoodsID = OldGoodsID;
        }

        public void setGoodsSKUID(int GoodsSKUID) {
            this.GoodsSKUID = GoodsSKUID;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public void setCover(String Cover) {
            this.Cover = Cover;
        }

        public void setExternalEvaluationSelectedParameters(String ExternalEvaluationSelectedParameters) {
            this.ExternalEvaluationSelectedParameters = ExternalEvaluationSelectedParameters;
        }

        public void setExternalEvaluationSelectedParametersText(String ExternalEvaluationSelectedParametersText) {
            this.ExternalEvaluationSelectedParametersText = ExternalEvaluationSelectedParametersText;
        }

        public void setExternalEvaluationPrice(double ExternalEvaluationPrice) {
            this.ExternalEvaluationPrice = ExternalEvaluationPrice;
        }

        public void setInternalEvaluationPrice(double InternalEvaluationPrice) {
            this.InternalEvaluationPrice = InternalEvaluationPrice;
        }

        public void setIMEI(String IMEI) {
            this.IMEI = IMEI;
        }

        public void setInitialPrice(double InitialPrice) {
            this.InitialPrice = InitialPrice;
        }

        public void setShopCommissionAmount(double ShopCommissionAmount) {
            this.ShopCommissionAmount = ShopCommissionAmount;
        }

        public void setCooperatorCommissionAmount(double CooperatorCommissionAmount) {
            this.CooperatorCommissionAmount = CooperatorCommissionAmount;
        }

        public void setAgentCommissionAmount(double AgentCommissionAmount) {
            this.AgentCommissionAmount = AgentCommissionAmount;
        }

        public void setCompanyCommissionAmount(double CompanyCommissionAmount) {
            this.CompanyCommissionAmount = CompanyCommissionAmount;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setEvaluationType(int EvaluationType) {
            this.EvaluationType = EvaluationType;
        }

        public int getID() {
            return ID;
        }

        public int getWebsiteOrderID() {
            return WebsiteOrderID;
        }

        public int getWebsiteUserID() {
            return WebsiteUserID;
        }

        public String getWebsiteUserAccount() {
            return WebsiteUserAccount;
        }

        public int getOldGoodsID() {
            return OldGoodsID;
        }

        public int getGoodsSKUID() {
            return GoodsSKUID;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public String getCover() {
            return Cover;
        }

        public String getExternalEvaluationSelectedParameters() {
            return ExternalEvaluationSelectedParameters;
        }

        public String getExternalEvaluationSelectedParametersText() {
            return ExternalEvaluationSelectedParametersText;
        }

        public double getExternalEvaluationPrice() {
            return ExternalEvaluationPrice;
        }

        public double getInternalEvaluationPrice() {
            return InternalEvaluationPrice;
        }

        public String getIMEI() {
            return IMEI;
        }

        public double getInitialPrice() {
            return InitialPrice;
        }

        public double getShopCommissionAmount() {
            return ShopCommissionAmount;
        }

        public double getCooperatorCommissionAmount() {
            return CooperatorCommissionAmount;
        }

        public double getAgentCommissionAmount() {
            return AgentCommissionAmount;
        }

        public double getCompanyCommissionAmount() {
            return CompanyCommissionAmount;
        }

        public String getAddTime() {
            return AddTime;
        }

        /**
         * Returns the code exactly as stored, with no mapping to a name and no check that it is a
         * known value.
         */
        public int getEvaluationType() {
            return EvaluationType;
        }
    }
}
