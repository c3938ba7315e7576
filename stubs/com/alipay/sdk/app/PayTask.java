/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), which is not served and needs the Alipay app and
 * service. It never pays: every payment ends with resultStatus 4000 (payment failed).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order synchronously, so it must run off the main thread. The result holds
     * resultStatus (9000 paid, 8000 being processed, anything else not paid) and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
