/*
 * Holds a response envelope made of a status code, a message and a list of order records. Each
 * record carries one nested item with goods details, evaluation prices and commission amounts. The
 * three levels are separate objects linked only by reference, and the accessors only store and
 * return values, with no validation, conversion or derivation. Every field starts at its Java
 * default, so a number that was never set reads as 0 or 0.0 and any reference reads as null, which
 * callers cannot tell apart from a real zero or an explicit null.
 */
package com.eltelin.www.hxbapp.usecase;

import java.util.List;

public class GsonOrderList {

    /**
     * This is a plain int, and nothing here interprets its values. An unset code reads as 0,
     * exactly like a 0 that was assigned.
     */
    private int code;
    /**
     * The message is typed as Object, not String, so it holds any assigned value, including null.
     * Callers must check its type before treating it as text.
     */
    private Object msg;
    /**
     * The list stays null until setData is called. A null list and an empty list are different
     * cases for code that iterates it.
     */
    private List<DataEntity> data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * The caller's list reference is stored as is, so later changes made through that reference
     * show up in getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    /**
     * This returns the held list itself, not a copy. It may be null, so check it before iterating.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * This is one order record. Its nested WebsiteOrderItem is a single object, not a list, so a
     * record carries at most one item.
     */
    public static class DataEntity {

        /**
         * The identifiers are ints that default to 0. A record whose ID was never set reads as ID
         * 0, and no check here rejects it.
         */
        private int ID;
        private String NO;
        private int WebsiteUserID;
        private String WebsiteAccount;
        private String RealName;
        private String Mobile;
        private int Type;
        private int ShopID;
        private int WithdrawalProfileID;
        /**
         * Amount and the two evaluation prices are doubles, so decimal money values can carry
         * binary rounding error. Nothing here rounds or formats them.
         */
        private double Amount;
        /**
         * These two prices are independent of the same-named fields in WebsiteOrderItemEntity.
         * Setting one level never updates the other, so the two can differ.
         */
        private double ExternalEvaluationPrice;
        private double InternalEvaluationPrice;
        /**
         * FreightID, PayTime and CompleteTime are typed as Object. They accept a value of any
         * class, or null, and give callers no type guarantee.
         */
        private Object FreightID;
        /**
         * Status and ProcessStatus are raw ints kept alongside StatusText and ProcessStatusText.
         * No code here maps a code to its text, so the pairs can disagree if they are set
         * separately.
         */
        private int Status;
        private int ProcessStatus;
        private Object PayTime;
        private Object CompleteTime;
        /**
         * AddTime and InternalEvaluationTime are stored as given, with no parsing or format check.
         */
        private String AddTime;
        private int WithdrawalMoneyAgencyID;
        private String InternalEvaluationTime;
        /**
         * CommentStatus is a raw int with no constants or range check here. Any int value is
         * accepted.
         */
        private int CommentStatus;
        /**
         * This stays null until setWebsiteOrderItem is called, so code that reads item fields
         * through a record must check it first.
         */
        private WebsiteOrderItemEntity WebsiteOrderItem;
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

        /**
         * The amount is stored unchanged, so negative values or values with long fractions pass
         * through as they are.
         */
        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public void setExternalEvaluationPrice(double ExternalEvaluationPrice) {
            this.ExternalEvaluationPrice = ExternalEvaluationPrice;
        }

        public void setInternalEvaluationPrice(double InternalEvaluationPrice) {
            this.InternalEvaluationPrice = InternalEvaluationPrice;
        }

        /**
         * No type is enforced here, so an object of any class is stored as given.
         */
        public void setFreightID(Object FreightID) {
            this.FreightID = FreightID;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        /**
         * Any int is accepted. Setting it does not update ProcessStatusText.
         */
        public void setProcessStatus(int ProcessStatus) {
            this.ProcessStatus = ProcessStatus;
        }

        /**
         * Like CompleteTime, this accepts any Object or null, so a time could arrive as a String,
         * a number or another type.
         */
        public void setPayTime(Object PayTime) {
            this.PayTime = PayTime;
        }

        public void setCompleteTime(Object CompleteTime) {
            this.CompleteTime = CompleteTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setWithdrawalMoneyAgencyID(int WithdrawalMoneyAgencyID) {
            this.WithdrawalMoneyAgencyID = WithdrawalMoneyAgencyID;
        }

        public void setInternalEvaluationTime(String InternalEvaluationTime) {
            this.InternalEvaluationTime = InternalEvaluationTime;
        }

        public void setCommentStatus(int CommentStatus) {
            this.CommentStatus = CommentStatus;
        }

        /**
         * Only the reference is stored, so the item object is shared with the caller rather than
         * copied.
         */
        public void setWebsiteOrderItem(WebsiteOrderItemEntity WebsiteOrderItem) {
            this.WebsiteOrderItem = WebsiteOrderItem;
        }

        public void setProcessStatusText(String ProcessStatusText) {
            this.ProcessStatusText = ProcessStatusText;
        }

        /**
         * Setting the text does not change Status. Both must be set to keep them consistent.
         */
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

        /**
         * This returns Object. Check the value with instanceof before casting, because the stored
         * type is not fixed.
         */
        public Object getFreightID() {
            return FreightID;
        }

        public int getStatus() {
            return Status;
        }

        public int getProcessStatus() {
            return ProcessStatus;
        }

        /**
         * This returns null both when the time was never set and when null was assigned, and
         * callers cannot tell those cases apart.
         */
        public Object getPayTime() {
            return PayTime;
        }

        public Object getCompleteTime() {
            return CompleteTime;
        }

        public String getAddTime() {
            return AddTime;
        }

        public int getWithdrawalMoneyAgencyID() {
            return WithdrawalMoneyAgencyID;
        }

        public String getInternalEvaluationTime() {
            return InternalEvaluationTime;
        }

        public int getCommentStatus() {
            return CommentStatus;
        }

        /**
         * This is null when no item was set. Guard against null before calling any of the item's
         * getters.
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
         * This holds the detail of one order item. Its fields are declared between its getters,
         * but member order does not matter in Java, so a getter placed above a field's declaration
         * still reads that field.
         */
        public static class WebsiteOrderItemEntity {

            private int ID;
            private int WebsiteOrderID;
            private int WebsiteUserID;
            private String WebsiteUserAccount;
            private int OldGoodsID;
            private int GoodsSKUID;
            private String GoodsName;
            private String Cover;

            public String getGoodsName() {
                return GoodsName;
            }

            public String getCover() {
                return Cover;
            }

            /**
             * This reads InternalEvaluationSelectedParameters, which is declared further down. The
             * value comes only from setInternalEvaluationSelectedParameters.
             */
            public String getInternalEvaluationSelectedParameters() {
                return InternalEvaluationSelectedParameters;
            }

            public String getIMEI() {
                return IMEI;
            }

            /**
             * InitialPrice is stored next to the evaluation prices, but no code derives one price
             * from another.
             */
            public double getInitialPrice() {
                return InitialPrice;
            }

            public double getInternalEvaluationPrice() {
                return InternalEvaluationPrice;
            }

            public double getExternalEvaluationPrice() {
                return ExternalEvaluationPrice;
            }

            /**
             * This shares its name with the order-level ExternalEvaluationPrice but is a separate
             * field. Each level keeps its own value.
             */
            private double ExternalEvaluationPrice;
            private String ExternalEvaluationSelectedParameters;
            private String ExternalEvaluationSelectedParametersText;

            /**
             * The raw selected-parameters string and its Text companion are stored separately.
             * Nothing builds one from the other, so setting one leaves the other null.
             */
            public String getExternalEvaluationSelectedParametersText() {
                return ExternalEvaluationSelectedParametersText;
            }

            private String InternalEvaluationSelectedParametersText;
            private double InternalEvaluationPrice;
            private String IMEI;


            private double InitialPrice;
            /**
             * The four commission amounts are held independently and are never checked against
             * Amount or each other. For example, if only ShopCommissionAmount is set to 10.5, the
             * other three still read 0.0.
             */
            private double ShopCommissionAmount;
            private double CooperatorCommissionAmount;
            private double AgentCommissionAmount;
            private double CompanyCommissionAmount;
            private String AddTime;
            private String InternalEvaluationSelectedParameters;
            /**
             * EvaluationType is a raw int with no constants or checks here. An unset type reads as
             * 0.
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

            public void setInternalEvaluationSelectedParameters(String InternalEvaluationSelectedParameters) {
                this.InternalEvaluationSelectedParameters = InternalEvaluationSelectedParameters;
            }

            public void setInternalEvaluationSelectedParametersText(String InternalEvaluationSelectedParametersText) {
                this.InternalEvaluationSelectedParametersText = InternalEvaluationSelectedParametersText;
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

            /**
             * ID and WebsiteOrderID are stored separately. Nothing here checks that WebsiteOrderID
             * matches the ID of the enclosing order record.
             */
            public int getID() {
                return ID;
            }

            public int getWebsiteOrderID() {
                return WebsiteOrderID;
            }

            /**
             * The item keeps its own user fields, which are not taken from the enclosing record.
             * WebsiteUserAccount here and WebsiteAccount on the record are unrelated fields.
             */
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

            public String getExternalEvaluationSelectedParameters() {
                return ExternalEvaluationSelectedParameters;
            }

            public String getInternalEvaluationSelectedParametersText() {
                return InternalEvaluationSelectedParametersText;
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

            public int getEvaluationType() {
                return EvaluationType;
            }
        }
    }
}
