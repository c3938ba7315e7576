/*
 * Holds a response envelope made of a status code, an Object-typed message and a list of log
 * entries. Each entry records a target type and ID, an acting user, an IP string, a description
 * and a time. The accessors only store and return values: unset ints read as 0 and unset strings
 * as null.
 */
package com.eltelin.www.hxbapp.usecase;

import java.util.List;

public class GsonOrderLog {

    private int code;
    private Object msg;
    /**
     * The list is null until setData is called, and getData returns that same reference, not a
     * copy.
     */
    private List<DataEntity> data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * This is one log entry. All its values are independent, and no accessor links or derives one
     * field from another.
     */
    public static class DataEntity {

        private int ID;
        /**
         * TargetType and Type are raw int codes with no mapping here. An unset value reads as 0,
         * the same as a code of 0.
         */
        private int TargetType;
        private int TargetID;
        private int Type;
        private int CustomerID;
        private int UserID;
        private String UserName;
        /**
         * IP and AddTime are kept as the strings given, with no parsing or format check.
         */
        private String IP;
        private String ActionDesc;
        private String AddTime;

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setTargetType(int TargetType) {
            this.TargetType = TargetType;
        }

        public void setTargetID(int TargetID) {
            this.TargetID = TargetID;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setCustomerID(int CustomerID) {
            this.CustomerID = CustomerID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        public void setActionDesc(String ActionDesc) {
            this.ActionDesc = ActionDesc;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getID() {
            return ID;
        }

        public int getTargetType() {
            return TargetType;
        }

        public int getTargetID() {
            return TargetID;
        }

        public int getType() {
            return Type;
        }

        public int getCustomerID() {
            return CustomerID;
        }

        public int getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public String getIP() {
            return IP;
        }

        public String getActionDesc() {
            return ActionDesc;
        }

        public String getAddTime() {
            return AddTime;
        }
    }
}
