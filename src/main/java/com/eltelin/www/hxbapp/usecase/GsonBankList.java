/*
 * Holds one server reply made of an integer code, a message string and a list of bank entries.
 * Each entry is a flat set of private fields reached through plain setters and getters, with no
 * checks or derived values.
 */
package com.eltelin.www.hxbapp.usecase;

import java.util.List;

public class GsonBankList {

    private int code;
    private String msg;

    /**
     * Null when never set, and the getter returns this same list object rather than a copy.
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

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One bank entry, with fields that are independent of each other.
     */
    public static class DataEntity {
        private int ID;
        private int SiteID;
        /**
         * Stored as a plain int; the code here does not resolve it against the Parent field.
         */
        private int ParentID;
        private int Type;
        private String Name;
        private int AreaID;
        /**
         * An Object rather than a String, so the runtime type must be checked before use as text.
         */
        private Object Description;
        /**
         * Kept as one raw String; this class never parses it.
         */
        private String Parameters;
        /**
         * Any int value is accepted; no flags or ranges are enforced here.
         */
        private int Options;
        private int Status;
        private String AddTime;
        /**
         * Parent, Area and TypeName are untyped Objects, filled only if something assigns them.
         */
        private Object Parent;
        private Object Area;
        private Object TypeName;

        /**
         * Setters store values unchanged, with no validation.
         */
        public void setID(int ID) {
            this.ID = ID;
        }

        public void setSiteID(int SiteID) {
            this.SiteID = SiteID;
        }

        public void setParentID(int ParentID) {
            this.ParentID = ParentID;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setAreaID(int AreaID) {
            this.AreaID = AreaID;
        }

        public void setDescription(Object Description) {
            this.Description = Description;
        }

        public void setParameters(String Parameters) {
            this.Parameters = Parameters;
        }

        public void setOptions(int Options) {
            this.Options = Options;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setParent(Object Parent) {
            this.Parent = Parent;
        }

        public void setArea(Object Area) {
            this.Area = Area;
        }

        public void setTypeName(Object TypeName) {
            this.TypeName = TypeName;
        }

        /**
         * Unset int getters return 0 and unset reference getters return null.
         */
        public int getID() {
            return ID;
        }

        public int getSiteID() {
            return SiteID;
        }

        public int getParentID() {
            return ParentID;
        }

        public int getType() {
            return Type;
        }

        public String getName() {
            return Name;
        }

        public int getAreaID() {
            return AreaID;
        }

        public Object getDescription() {
            return Description;
        }

        public String getParameters() {
            return Parameters;
        }

        public int getOptions() {
            return Options;
        }

        public int getStatus() {
            return Status;
        }

        public String getAddTime() {
            return AddTime;
        }

        public Object getParent() {
            return Parent;
        }

        public Object getArea() {
            return Area;
        }

        public Object getTypeName() {
            return TypeName;
        }
    }
}
