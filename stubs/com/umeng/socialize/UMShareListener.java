/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served and needs the share
 * apps and UMeng's service: the outcome of one share.
 */
package com.umeng.socialize;

public interface UMShareListener {
    void onResult(UMShareAPI.Platform platform);

    void onError(UMShareAPI.Platform platform, Throwable t);
}
