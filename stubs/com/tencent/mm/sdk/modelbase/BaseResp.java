/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which is not served (Maven Central has only
 * com.tencent.mm.opensdk, another package) and needs the WeChat app: nothing is ever paid.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** 0 is success; -3 is a request that could not be sent. */
    public int errCode;

    public abstract int getType();
}
