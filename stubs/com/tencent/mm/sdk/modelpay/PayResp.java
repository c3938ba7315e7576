/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which is not served (Maven Central has only
 * com.tencent.mm.opensdk, another package) and needs the WeChat app: nothing is ever paid.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
