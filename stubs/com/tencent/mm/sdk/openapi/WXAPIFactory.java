/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which is not served (Maven Central has only
 * com.tencent.mm.opensdk, another package) and needs the WeChat app: nothing is ever paid. A pay
 * request comes back, as WeChat would send it, to the app's wxapi.WXPayEntryActivity, and handleIntent
 * hands that a pay response with the error "could not be sent" (-3).
 */
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String EXTRA_COMMAND = "wxapi_command_type";
    private static final int ERR_SENT_FAILED = -3;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXAPI(context.getApplicationContext());
    }

    private static class WXAPI implements IWXAPI {
        private final Context mContext;

        WXAPI(Context context) {
            mContext = context;
        }

        /**
         * There is no WeChat app to register with.
         */
        @Override
        public boolean registerApp(String appId) {
            return false;
        }

        /**
         * Nothing is sent. A pay request returns at once to the entry activity, when the app has one.
         */
        @Override
        public boolean sendReq(BaseReq req) {
            if (req instanceof PayReq) {
                Intent intent = new Intent()
                        .setComponent(new ComponentName(mContext, mContext.getPackageName() + ".wxapi.WXPayEntryActivity"))
                        .putExtra(EXTRA_COMMAND, req.getType())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (mContext.getPackageManager().resolveActivity(intent, 0) != null) {
                    mContext.startActivity(intent);
                }
            }
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_COMMAND, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = ERR_SENT_FAILED;
            handler.onResp(resp);
            return true;
        }
    }
}
