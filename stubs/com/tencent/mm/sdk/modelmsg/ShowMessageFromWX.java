/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which is not served (Maven Central has only
 * com.tencent.mm.opensdk, another package) and needs the WeChat app: nothing is ever paid.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;

public class ShowMessageFromWX {
    public static class Req extends BaseReq {
        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX;
        }
    }
}
