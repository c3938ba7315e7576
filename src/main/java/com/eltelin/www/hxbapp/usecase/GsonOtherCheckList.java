package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the checklist of a phone picked by model (GetOldMobileEvalutionInfo). data is
 * null unless the code is 200.
 */
public class GsonOtherCheckList {

    private int code;
    private CheckListDataEntity data;

    public int getCode() {
        return code;
    }

    public CheckListDataEntity getData() {
        return data;
    }
}
