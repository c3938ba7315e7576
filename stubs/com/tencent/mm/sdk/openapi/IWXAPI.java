/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which is not served (Maven Central has only
 * com.tencent.mm.opensdk, another package) and needs the WeChat app: nothing is ever paid.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
