/*
 * Holds one server reply: an integer code, a message string and a list of account records. Each
 * account record is a flat set of private fields with plain setters and getters. Nothing is
 * validated or derived. Unset int fields read 0 and unset references read null.
 */
package com.eltelin.www.hxbapp.usecase;

import java.util.List;

/**
 * Field names keep their exact capitalised spelling, so a mapper that binds by field name depends
 * on them; renaming a field changes which key fills it.
 */
public class GsonAccount {

    /**
     * Reads 0 when the reply carries no code, which is indistinguishable from an explicit 0.
     */
    private int code;
    private String msg;

    /**
     * May be null rather than empty when no list was supplied; callers should check before
     * iterating.
     */
    private List<DataEntity> data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, so changes made by a caller are visible through this object.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One account entry; every member is a plain field with its own setter and getter, and none
     * depends on another.
     */
    public static class DataEntity {
        private int ID;
        private int OwnerType;
        private int OwnerID;
        private int Type;
        private int MoneyAgencyID;
        /**
         * Typed as Object, so it holds whatever value was assigned; callers must check the runtime
         * type before casting.
         */
        private Object AgencyArea;//代理区域
        private String Account;
        private String RealName;
        /**
         * Unlike Account and RealName, this is an Object rather than a String, so a caller cannot
         * treat it as text without a check.
         */
        private Object Mobile;
        /**
         * Status is a raw int and StatusText a separate String; no code here keeps the two
         * consistent.
         */
        private int Status;
        private String AddTime;
        private String BranchName;
        /**
         * Member, Dt_User, Area, MoneyAgency, OwnerTypeText and TypeText are all untyped Objects
         * with the same casting caveat as AgencyArea.
         */
        private Object Member;
        private Object Dt_User;
        private Object Area;
        private Object MoneyAgency;
        private Object OwnerTypeText;
        private Object TypeText;
        private String StatusText;
        private int MoneyAgencyType;
        private String MoneyAgencyName;

        /**
         * Setters assign directly with no range or null checks, so any value, including negative
         * ids, is stored as given.
         */
        public void setID(int ID) {
            this.ID = ID;
        }

        public void setOwnerType(int OwnerType) {
            this.OwnerType = OwnerType;
        }

        public void setOwnerID(int OwnerID) {
            this.OwnerID = OwnerID;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setMoneyAgencyID(int MoneyAgencyID) {
            this.MoneyAgencyID = MoneyAgencyID;
        }

        public void setAgencyArea(Object AgencyArea) {
            this.AgencyArea = AgencyArea;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public void setMobile(Object Mobile) {
            this.Mobile = Mobile;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setBranchName(String BranchName) {
            this.BranchName = BranchName;
        }

        public void setMember(Object Member) {
            this.Member = Member;
        }

        public void setDt_User(Object Dt_User) {
            this.Dt_User = Dt_User;
        }

        public void setArea(Object Area) {
            this.Area = Area;
        }

        public void setMoneyAgency(Object MoneyAgency) {
            this.MoneyAgency = MoneyAgency;
        }

        public void setOwnerTypeText(Object OwnerTypeText) {
            this.OwnerTypeText = OwnerTypeText;
        }

        public void setTypeText(Object TypeText) {
            this.TypeText = TypeText;
        }

        public void setStatusText(String StatusText) {
            this.StatusText = StatusText;
        }

        public void setMoneyAgencyType(int MoneyAgencyType) {
            this.MoneyAgencyType = MoneyAgencyType;
        }

        public void setMoneyAgencyName(String MoneyAgencyName) {
            this.MoneyAgencyName = MoneyAgencyName;
        }

        /**
         * Getters return fields as stored, with no defaults substituted for missing values.
         */
        public int getID() {
            return ID;
        }

        public int getOwnerType() {
            return OwnerType;
        }

        public int getOwnerID() {
            return OwnerID;
        }

        public int getType() {
            return Type;
        }

        public int getMoneyAgencyID() {
            return MoneyAgencyID;
        }

        public Object getAgencyArea() {
            return AgencyArea;
        }

        public String getAccount() {
            return Account;
        }

        public String getRealName() {
            return RealName;
        }

        public Object getMobile() {
            return Mobile;
        }

        public int getStatus() {
            return Status;
        }

        public String getAddTime() {
            return AddTime;
        }

        public String getBranchName() {
            return BranchName;
        }

        public Object getMember() {
            return Member;
        }

        public Object getDt_User() {
            return Dt_User;
        }

        public Object getArea() {
            return Area;
        }

        public Object getMoneyAgency() {
            return MoneyAgency;
        }

        public Object getOwnerTypeText() {
            return OwnerTypeText;
        }

        public Object getTypeText() {
            return TypeText;
        }

        public String getStatusText() {
            return StatusText;
        }

        public int getMoneyAgencyType() {
            return MoneyAgencyType;
        }

        public String getMoneyAgencyName() {
            return MoneyAgencyName;
        }
    }
}
