package com.eltelin.www.hxbapp.util;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;
import com.eltelin.www.hxbapp.manager.MyEvent;

import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 支付宝支付: pays an order with Alipay's PayTask and posts the outcome as MyEvent.Payed.
 */
public class AliPayUtil {

    /**
     * Blocks until Alipay answers, so it is called from a background thread.
     */
    public static void buy(Activity activity, String tradeNo, String subject, String body, String price) {
        String orderInfo = new Uri.Builder()
                .appendQueryParameter("out_trade_no", tradeNo)
                .appendQueryParameter("subject", subject)
                .appendQueryParameter("body", body)
                .appendQueryParameter("total_amount", price)
                .build().getEncodedQuery();
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        String status = result.get("resultStatus");
        int type;
        if ("9000".equals(status)) {
            type = MyEvent.Payed.SUCCESS;
        } else if ("8000".equals(status)) {
            type = MyEvent.Payed.WAIT;
        } else {
            type = MyEvent.Payed.FAIL;
        }
        EventBus.getDefault().post(new MyEvent.Payed(type));
    }
}
