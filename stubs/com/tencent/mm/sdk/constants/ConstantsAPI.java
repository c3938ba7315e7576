/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which is not served (Maven Central has only
 * com.tencent.mm.opensdk, another package) and needs the WeChat app: nothing is ever paid.
 */
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_GETMESSAGE_FROM_WX = 1;
    public static final int COMMAND_SHOWMESSAGE_FROM_WX = 2;
    public static final int COMMAND_LAUNCH_BY_WX = 3;
    public static final int COMMAND_PAY_BY_WX = 4;

    private ConstantsAPI() {
    }
}
