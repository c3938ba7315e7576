package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the app's checklist for this phone (GetOldMobileEvalutionAppInfo). data is
 * null unless the code is 200.
 */
public class GsonHardwareList {

    private int code;
    private CheckListDataEntity data;

    public int getCode() {
        return code;
    }

    public CheckListDataEntity getData() {
        return data;
    }
}
