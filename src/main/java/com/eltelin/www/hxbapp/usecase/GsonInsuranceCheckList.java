package com.eltelin.www.hxbapp.usecase;

/**
 * Gson model of the recycle-guarantee checklist of a phone
 * (GetOldMobileEvalutionRecycleServiceInfo). data is null unless the code is 200.
 */
public class GsonInsuranceCheckList {

    private int code;
    private CheckListDataEntity data;

    public int getCode() {
        return code;
    }

    public CheckListDataEntity getData() {
        return data;
    }
}
